package actions

import G0.W0_2

/** The search field's keyboard action: hides the keyboard, then runs [onDone]. */
class ActionLambda(val kind: Int, val keyboard: W0_2?, val onDone: () -> Any?) : (Any?) -> Any? {
    override fun invoke(scope: Any?): Any? {
        keyboard?.a()
        onDone()
        return Unit
    }
}
