package actions

import androidx.compose.ui.platform.SoftwareKeyboardController

/** The search field's keyboard action: hides the keyboard, then runs [onDone]. */
class ActionLambda(val kind: Int, val keyboard: SoftwareKeyboardController?, val onDone: () -> Any?) : (Any?) -> Any? {
    override fun invoke(scope: Any?): Any? {
        keyboard?.hide()
        onDone()
        return Unit
    }
}
