/*
 * Packs several unrelated callbacks into one zero-argument function object. The constructor
 * captures three untyped values and an integer case, and invoke casts the values to the types that
 * case expects before running it. Case 0 records WorkManager progress inside a database
 * transaction. Cases 1, 2 and 4 launch view-model tasks. Case 3 acts on a message by its type,
 * cases 5 and 6 forward values to captured functions, and any other case launches an ActivityTask
 * on a coroutine scope.
 */
package app.actions

import android.app.Activity
import android.net.Uri

import androidx.browser.customtabs.CustomTabsIntent
import androidx.compose.runtime.MutableState
import androidx.work.Data
import androidx.work.Logger
import androidx.work.WorkInfo
import androidx.work.impl.model.WorkProgress

import chat.ChatViewModel
import chat.SendMessageTask

import codes.stable.apps.messenger.ui.message.Message
import codes.stable.apps.messenger.ui.search.Search

import java.util.UUID

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

import launcher.ActivityTask

import listing.CallbackAdapter
import listing.ListingTask
import listing.ListingViewModel

import toggles.ToggleTask
import toggles.ToggleViewModel

// Runs the action picked by caseId on the three captured values.
@Suppress("UNCHECKED_CAST")
class DispatchAction(val first: Any?, val second: Any?, val third: Any?, val caseId: Int) : () -> Any? {
    /**
     * Returns null for case 0 and Unit for every other case; if caseId and the captured values'
     * types disagree, the cast throws ClassCastException.
     */
    override fun invoke(): Any? {

        when (caseId) {

            // first is the updater, second the work UUID and third the progress Data; the state
            // check and the insert share one transaction so they see the same row.
            0 -> {
                (first as WorkProgressUpdater).run {
                    val id= (second as UUID).toString()
                    Logger.get().debug(WorkProgressUpdater.TAG, "Updating progress for $second ($third)")
                    mWorkDatabase.beginTransaction()
                    try {
                        // A missing WorkSpec row means the work has already finished, so it is
                        // reported as a call-order error.
                        val workSpec = mWorkDatabase.workSpecDao().getWorkSpec(id)
                        if (workSpec == null) {
                            throw IllegalStateException(
                                "Calls to setProgressAsync() must complete before a ListenableWorker" +
                                        " signals completion of work by returning an instance of Result."
                            )
                        }
                        // Only running work gets a progress row; otherwise a warning is logged and
                        // the transaction still commits with no change.
                        if (workSpec.state == WorkInfo.State.RUNNING) {
                            val progress = WorkProgress(id, third as Data)
                            mWorkDatabase.workProgressDao().insert(progress)
                        } else {
                            Logger.get().warning(
                                WorkProgressUpdater.TAG,
                                "Ignoring setProgressAsync(...). WorkSpec ($id) is not in a RUNNING state."
                            )
                        }
                        mWorkDatabase.setTransactionSuccessful()
                    } catch (throwable: Throwable) {
                        // The error is logged and rethrown so the caller sees it; endTransaction
                        // without setTransactionSuccessful rolls the transaction back.
                        Logger.get().error(
                            WorkProgressUpdater.TAG,
                            "Error updating Worker progress",
                            throwable
                        )
                        throw throwable
                    } finally {
                        mWorkDatabase.endTransaction()
                    }
                    Unit
                }

                return null
            }


            // The string and the callback, wrapped with code 0, go to a ListingTask launched on
            // the listing view model.
            1 -> {
                app.common.ViewModelTasks.launch(
                    first as ListingViewModel,
                    ListingTask(first, second as String, CallbackAdapter(third as () -> Any?, 0), null)
                )
            }
            // Same pattern with a nullable Boolean and callback code 3.
            2 -> app.common.ViewModelTasks.launch(
                first as ToggleViewModel,
                ToggleTask(first, second as Boolean?, CallbackAdapter(third as () -> Any?, 3), null)
            )

            // Text messages open a translation page in a Custom Tab with the URL-encoded body;
            // image messages call third with "doc" and the message id; other types do nothing.
            3 -> {
                val message = (first as Message)
                val type = message.type
                if (type == "text") {
                    try {
                    CustomTabsIntent.Builder().build().launchUrl(second as Activity,Uri.parse("https://translate.google.com/?sl=auto&text=${Uri.encode(message.body)}"))
                    }catch (e:Exception){
                        // Launch failures are printed and not rethrown.
                        e.printStackTrace()
                    }
                } else if(type == "image"){
                    (third as (Any?, Any?) -> Any?).invoke("doc",message.id)
                }
            }
            4 -> {
                // Sends only when the trimmed draft is non-empty, but passes the untrimmed text,
                // so "  hi " is sent as "  hi " and "   " is not sent; the draft is cleared in
                // both cases.
                if (((third as MutableState<Any?>).value as String).trim().isNotEmpty()) {
                    app.common.ViewModelTasks.launch(first as ChatViewModel, SendMessageTask(
                        first,
                        second as String,
                        third.value as String,
                        null)
                    )
                }
                (third as MutableState<Any?>).value = ""

            }

            // Forwards second and third unchanged to the two-argument function in first.
            5 -> {
                (first as (Any?, Any?) -> Any?).invoke(second as String?,third as Boolean?)
            }

            6 -> {
                // Only a non-null query reaches second, followed by a call to third; a null query
                // skips both.
                val query= (first as Search).query
                if (query != null) {
                    (second as (Any?) -> Any?).invoke(query)
                    (third as () -> Any?).invoke()
                }
            }

            else->{

                (first as CoroutineScope).launch(block = ActivityTask((second as Activity), third as Lazy<*>, null))
            }
        }
        // Every case except 0 ends here; the results of the launches in cases 1 and 2 are dropped.
        return Unit

    }
}
