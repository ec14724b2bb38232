package app.contacts

import androidx.compose.foundation.lazy.LazyListState
import codes.stable.apps.messenger.app.Http
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** The state of the contacts list: its load result. */
data class ContactsState(val usersResult: Http<*>)

/** The contacts list's effect: back to its first item whenever the results change. */
class ScrollEffect(private val listState: LazyListState, continuation: Continuation<*>?) :
    Function2<CoroutineScope, Continuation<Unit>, Any?> {
    private val scroll: suspend () -> Unit = { listState.scrollToItem(0) }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? =
        (scroll as Function1<Continuation<Unit>, Any?>)(continuation)
}
