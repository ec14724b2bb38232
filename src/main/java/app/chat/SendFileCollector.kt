/*
 * Uploads the file at uri with key as caption on Dispatchers.IO and hands exceptions to a
 * SessionErrorLambda.
 */
package app.chat

import talvitia.ConsentValueSetter
import android.net.Uri
import app.collect.ResultCollector
import app.session.SessionErrorLambda
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class SendFileCollector(
    val store: MessageViewModel,
    val key: String,
    val uri: Uri,
    val onSuccess: ConsentValueSetter,
    val onError: ConsentValueSetter
) {
    suspend operator fun invoke() {
        val repository = store.repository
        val flow = flow<Any?> {
            UploadFileCoroutine(repository, uri, key).invoke(this)
        }.flowOn(Dispatchers.IO)

        // Every emitted state goes to a ResultCollector that holds both onSuccess and onError.
        flow.catch(SessionErrorLambda(3, null, 7))
            .collect(ResultCollector(11, onSuccess, onError))
    }
}
