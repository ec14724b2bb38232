package G0

import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.SoftwareKeyboardController

typealias r0_2 = androidx.compose.ui.platform.ComposeView

/** The software keyboard controller; [a] hides the keyboard. */
class W0_2(val controller: SoftwareKeyboardController) {
    fun a() = controller.hide()
}

object s0_2 {
    /** LocalFocusManager. */
    @JvmField
    val g = LocalFocusManager
}
