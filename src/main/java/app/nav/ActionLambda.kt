/*
 * Wraps one of two deferred actions as a no-argument function, where the kind fixed at
 * construction decides how the untyped fields are cast when the lambda is invoked. The search kind
 * builds an ActionScreen and an ActionHandler from the activity and hands both to the handler. The
 * other kind reads the entered name from a MutableState and commits it to a CountryViewModel.
 */
package app.nav

import kotlinx.coroutines.CoroutineScope
import android.app.Activity
import androidx.compose.runtime.MutableState
import app.actions.ActionScreen
import app.countrypicker.data.ChannelItem
import app.countrypicker2.CountryViewModel
import app.tasks.finishNameEdit
import app.messages.ScreenViewModel

/**
 * [KIND_SEARCH] hands a user action and its completion to [handler]; any other kind
 * stores the entered name when it is not blank and finishes the name edit.
 */
class ActionLambda(
    private val handler: Any,
    private val source: Any,
    private val input: Any,
    private val extra: Any?,
    private val target: Any,
    private val kind: Int,
) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        when (kind) {
            KIND_SEARCH -> {
                // Each field must hold the type these casts expect for the kind, or invoke throws
                // ClassCastException.
                val viewModel = source as ScreenViewModel
                val uid = input as String
                val onChannel = extra as (ChannelItem) -> Unit
                val activity = target as Activity
                val action = ActionScreen(viewModel, uid, onChannel, activity, 2)
                val onFinished = ActionHandler(activity, 0)
                (handler as (() -> Unit, () -> Unit) -> Unit).invoke(action, onFinished)
            }
            else -> {
                val name = (source as MutableState<*>).value as String
                val vm = handler as CountryViewModel
                // A whitespace-only name such as "  " trims to length 0, so vm.name keeps its old
                // value and finishNameEdit is not called.
                if (name.trim().length > 0) {
                    vm.name = name
                    finishNameEdit(
                        input as CoroutineScope,
                        extra as input.SoftKeyboard?,
                        target as app.pager.RememberedPagerController,
                    )
                }
            }
        }
    }

    companion object {
        const val KIND_SEARCH = 0
        const val KIND_BASIC_SIGN_IN = 1
    }
}
