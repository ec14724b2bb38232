/*
 * Runs a profile update through a session error handler and hands each emitted state to a
 * collector built from the callback.
 */
package app.userflow

import app.messages.ActionCollector
import app.messages.ErrorHandlingFlow
import app.session.SessionErrorLambda
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn

class ProfileSaveFlow(
	private val viewModel: UsersViewModel,
	private val name: String?,
	private val photo: String?,
	private val bio: String?,
	private val tags: String?,
	private val action: () -> Unit
) {
	suspend fun save() {
		val updateRequest = UpdateProfileRequest(name, photo, bio, tags, viewModel.repository)
		// flowOn moves only the upstream request onto IO; collection stays in the calling
		// coroutine.
		ErrorHandlingFlow(updateRequest().flowOn(Dispatchers.IO), SessionErrorLambda(3, null, 11))
			.collect(ActionCollector(action, 3))
	}
}
