package app.userflow

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Saves the given profile fields (null ones are left as they are), then runs onComplete. */
class SearchUsersTask(
    private val viewModel: UsersViewModel,
    private val name: String?,
    private val photo: String?,
    private val bio: String?,
    private val tags: String?,
    private val onComplete: Function0<*>?,
    continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        ProfileSaveFlow(viewModel, name, photo, bio, tags) { onComplete?.invoke() }.save()
    }
}
