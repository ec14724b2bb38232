package talvitia

/** The state of a request or load: under way, done with its data (null when it returns none), or failed. */
sealed class UserProfile

object LoadingState : UserProfile()

data class EmptyState(val data: Any?) : UserProfile()

data class FailureEvent(val message: String) : UserProfile()

/** Loaded, with data to show (loading.ContentState). */
data class ContentState(val data: Any?) : UserProfile()

/** A request's outcome callback: sets [state] to [value]. */
class ConsentValueSetter(private val state: androidx.compose.runtime.MutableState<Any?>, private val value: Any?) : () -> Unit {
    override fun invoke() {
        state.value = value
    }
}
