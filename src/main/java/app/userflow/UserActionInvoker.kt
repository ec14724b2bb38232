/*
 * Acts as a plain function that launches UserDataCollector through ViewModelTasks.launch with user
 * for uid, tagging the request "penalty" when kind is 0 and "menu" for any other kind; each
 * collector result calls onDone.
 */
package app.userflow

import app.common.ViewModelTasks.launch as launchInScope

class UserActionInvoker(
    val user: UsersViewModel, val uid: String,
    val onDone: () -> Unit, val kind: Int,
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> {
                val action: () -> Unit = { onDone() }
                val target = uid
                val reason = "penalty"
                launchInScope(user) { UserDataCollector(user, target, reason, action) }
            }

            else -> {
                val action: () -> Unit = { onDone() }
                val target = uid
                val reason = "menu"
                launchInScope(user) { UserDataCollector(user, target, reason, action) }
            }
        }
    }
}
