package actions

import input.SoftKeyboard

/** The search field's keyboard action: hides the keyboard, then runs [onDone]. */
class ActionLambda(val kind: Int, val keyboard: SoftKeyboard?, val onDone: () -> Any?) : (Any?) -> Any? {
    override fun invoke(scope: Any?): Any? {
        keyboard?.hide()
        onDone()
        return Unit
    }
}
