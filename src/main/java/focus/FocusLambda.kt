package focus

/** The keyboard's Done action: clears the focus. */
class FocusLambda(private val focusManager: androidx.compose.ui.focus.FocusManager, private val kind: Int) : (Any?) -> Any? {
    override fun invoke(scope: Any?): Any? {
        focusManager.clearFocus(false)
        return Unit
    }
}
