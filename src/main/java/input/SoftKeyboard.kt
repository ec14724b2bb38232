package input

import androidx.compose.ui.platform.SoftwareKeyboardController

/** The software keyboard controller; [hide] hides the keyboard. */
class SoftKeyboard(val controller: SoftwareKeyboardController) {
    fun hide() = controller.hide()
}
