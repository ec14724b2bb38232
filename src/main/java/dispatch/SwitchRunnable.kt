/*
 * Runs one deferred action per instance, picked by the integer tag fixed at construction, so one
 * Runnable class can carry many unrelated jobs to an executor or handler. Each branch casts target
 * and argument to the types it expects, so whoever builds the instance must pair each tag with
 * matching objects or run() throws ClassCastException. Several branches finish a
 * TaskCompletionSource or completion holder passed as argument, turning synchronous work into a
 * task result. Others read or write SharedPreferences, WorkManager's database or crash-reporting
 * state, and any tag outside 0 to 28 falls to the final branch, which records a non-fatal error.
 */
package dispatch

import android.content.Context
import android.content.SharedPreferences
import android.os.StrictMode
import android.util.Log
import android.view.WindowInsets
import androidx.work.impl.WorkDatabase
import app.back.BackDispatcher
import app.back.BackInvokerHost
import app.installation.CrashReportController
import app.installation.CrashReporter
import appcheck.AppCheckComponent
import appcheck.AppCheckStorage
import appcheck.CachedToken
import appcheck.TokenType
import appcore.AppInstance
import background.BackgroundWorker
import com.google.android.gms.common.internal.Preconditions
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.perf.metrics.AppStartTrace
import com.inmobi.media.E0_2
import com.inmobi.media.Xb
import com.inmobi.media.p1_2
import com.inmobi.media.rc
import com.inmobi.media.s0_2
import com.inmobi.media.v3_2
import com.inmobi.media.w0_2
import com.inmobi.media.w5_2
import com.inmobi.media.ya
import com.inmobi.media.z7_2
import com.inmobi.sdk.InMobiSdk
import com.inmobi.sdk.SdkInitializationListener
import com.unity3d.services.store.core.api.Store
import components.ProviderHolder
import components.ProviderSet
import executors.TaskCompletionHolder
import executors.TaskRunnable
import jobs.StoreRunnable
import listeners.Listener
import perfmetrics.AppProcessState
import perfmetrics.PerfEvent
import perfmetrics.PerfEventBuilder
import perfprefs.PerfSessionStore
import providers.ValueProvider
import sqlquery.RoomSqlQuery
import taskwrap.TaskWrapper
import tasks.CallableTask
import textutil.StringSanitizer
import tracking.WorkRequest
import workers.WorkerStarter
import workhandle.WorkerCallback
import java.util.UUID
import java.util.concurrent.Callable
import java.util.concurrent.atomic.AtomicMarkableReference
import org.json.JSONException
import org.json.JSONObject

/**
 * Runs one of several deferred actions; [tag] selects the action, [target] and [argument] are its inputs.
 */
@Suppress("UNCHECKED_CAST")
class SwitchRunnable(@JvmField val tag: Int, @JvmField val target: Any?, @JvmField val argument: Any?) : Runnable {
    override fun run() {
        // Tags 0 to 9, 11 and 22 only forward both inputs to static methods; their casts are
        // nullable, so null inputs pass through here unchecked.
        when (tag) {
            0 -> rc.a(target as rc?, argument as p1_2?)
            1 -> rc.a(target as rc?, argument as ByteArray?)
            2 -> rc.a(target as rc?, argument as String?)
            3 -> rc.a(target as rc?, argument as Xb?)
            4 -> v3_2.b(target as WindowInsets?, argument as Context?)
            5 -> v3_2.a(target as Map<*, *>?, argument as Context?)
            6 -> v3_2.a(target as Int?, argument as Context?)
            7 -> w0_2.a(target as z7_2?, argument as E0_2?)
            8 -> w5_2.a(target as w5_2?, argument as s0_2?)
            9 -> ya.a(target as ya?, argument as String?)
            // Tag 10 reads the WorkRequest's currentValue once per listener and notifies listeners
            // in list order; an exception from one listener stops the ones after it.
            10 -> {
                (target as List<Listener>).forEach { it.onValueChanged((argument as WorkRequest).currentValue) }
            }
            11 -> InMobiSdk.c(target as SdkInitializationListener?, argument as String?)
            // The UUID is turned into its string form, the same kind of id string that tag 13
            // reads from the workspec table.
            12 -> WorkerStarter.processWorkId(target as WorkerCallback?, (argument as UUID).toString())
            13 -> {
                // Handles every unfinished work item tagged for offline pings
                val workSpecDao = (target as WorkDatabase).u()
                // The first argument sizes the query for one bind parameter, and that parameter is
                // filled with the tag on the next line.
                val roomSqlQuery = RoomSqlQuery.obtain(1, "SELECT id FROM workspec WHERE state NOT IN (2, 3, 5) AND id IN (SELECT work_spec_id FROM worktag WHERE tag=?)")
                roomSqlQuery.bindString(1, "offline_ping_sender_work")
                val roomDatabase = workSpecDao.database
                roomDatabase.b()
                val cursor = roomDatabase.m(roomSqlQuery, null)
                try {
                    // The list is presized to the cursor's row count and is the value of the try
                    // expression, so every id is collected before the cursor closes and
                    // processWorkId runs only after cleanup.
                    val arrayList = ArrayList<String>(cursor.count)
                    while (cursor.moveToNext()) {
                        arrayList.add(cursor.getString(0))
                    }
                    arrayList
                } finally {
                    // Closing the cursor and releasing the query sit in finally so they run even
                    // when reading a row throws; in that case the forEach never runs.
                    cursor.close()
                    roomSqlQuery.release()
                }.forEach { WorkerStarter.processWorkId(argument as WorkerCallback?, it) }
            }
            14 -> {
                val appInstance = target as AppInstance
                // Tag 14 loads or creates a persistent debug secret for this app instance and
                // completes the task passed as argument with it.
                appInstance.ensureNotDeleted()
                val storageKey = appInstance.storageKey()
                val context = appInstance.applicationContext
                Preconditions.checkNotNull(context)
                // A null context or an empty storage key throws here, before any preferences file
                // is opened.
                Preconditions.checkNotEmpty(storageKey)
                // The storage key is part of the file name, so each app instance keeps its own
                // secret.
                val sharedPreferences = context.getSharedPreferences("com.google.firebase.appcheck.debug.store." + storageKey, 0)
                var string = sharedPreferences.getString("com.google.firebase.appcheck.debug.DEBUG_SECRET", null)
                // On the first run a random UUID is generated and saved with apply(), which writes
                // asynchronously; later runs find and reuse that value, so the secret stays stable
                // across launches.
                if (string == null) {
                    string = UUID.randomUUID().toString()
                    sharedPreferences.edit().putString("com.google.firebase.appcheck.debug.DEBUG_SECRET", string).apply()
                }
                // The secret is logged at debug level on every run, not only when it is first
                // created.
                Log.d("N4.b", "Enter this debug secret into the allow list in the Firebase Console for your project: $string")
                (argument as TaskCompletionSource<String?>).setResult(string)
            }
            15 -> {
                // Restores a previously stored token, dropping it when its type cannot be parsed
                val appCheckComponent = target as AppCheckComponent
                val logTag = AppCheckStorage.logger.tag
                val preferences = appCheckComponent.storage.preferences
                // The type and the token are stored under two separate keys; if either is missing,
                // nothing is restored but the task is still completed with null.
                val tokenType = (preferences.get() as SharedPreferences).getString("com.google.firebase.appcheck.TOKEN_TYPE", null)
                val tokenValue = (preferences.get() as SharedPreferences).getString("com.google.firebase.appcheck.APP_CHECK_TOKEN", null)
                var storedToken: CachedToken? = null
                if (tokenType != null && tokenValue != null) {
                    try {
                        // valueOf throws IllegalArgumentException for a name that is not a
                        // TokenType constant; the catch below then deletes both keys, so the same
                        // bad entry is not parsed again on the next run.
                        when (TokenType.valueOf(tokenType)) {
                            TokenType.DEFAULT_APP_CHECK_TOKEN -> storedToken = CachedToken.fromJson(tokenValue)
                            TokenType.UNKNOWN_APP_CHECK_TOKEN -> storedToken = CachedToken.fromRawToken(tokenValue)
                            else -> Log.e(logTag, "Reached unreachable section in #retrieveAppCheckToken()", null)
                        }
                    } catch (exception: IllegalArgumentException) {
                        Log.e(logTag, com.google.android.recaptcha.internal.a_2.u("Failed to parse TokenType of stored token  with type [", tokenType, "] with exception: ").append(exception.message).toString(), null)
                        (preferences.get() as SharedPreferences).edit()
                            .remove("com.google.firebase.appcheck.APP_CHECK_TOKEN")
                            .remove("com.google.firebase.appcheck.TOKEN_TYPE").apply()
                    }
                }
                // The in-memory token is replaced only when one was decoded, so a missing or
                // unparseable entry leaves any current cachedToken untouched.
                if (storedToken != null) {
                    appCheckComponent.cachedToken = storedToken
                }
                (argument as TaskCompletionSource<Void?>).setResult(null)
            }
            16 -> {
                // Tag 16 writes a token back under the same two keys that tag 15 reads.
                val appCheckStorage = (target as AppCheckComponent).storage
                val appCheckToken = argument as CachedToken?
                val isDefaultToken = appCheckToken is CachedToken
                val preferences = appCheckStorage.preferences
                if (isDefaultToken) {
                    // The default form is stored as JSON with token, receivedAt and expiresIn, the
                    // form read back by CachedToken.fromJson in tag 15.
                    val editor = (preferences.get() as SharedPreferences).edit()
                    var serialized: String? = null
                    try {
                        val jsonObject = JSONObject()
                        jsonObject.put("token", appCheckToken!!.token)
                        jsonObject.put("receivedAt", appCheckToken.receivedAt)
                        jsonObject.put("expiresIn", appCheckToken.expiresIn)
                        serialized = jsonObject.toString()
                    } catch (exception: JSONException) {
                        // If JSON building fails, serialized stays null; a null putString removes
                        // that key in SharedPreferences, while the type key is still written.
                        Log.e("O4.b", "Could not serialize token: " + exception.message)
                    }
                    // Value and type go into one editor and one apply(), so both keys change
                    // together.
                    editor.putString("com.google.firebase.appcheck.APP_CHECK_TOKEN", serialized)
                        .putString("com.google.firebase.appcheck.TOKEN_TYPE", TokenType.DEFAULT_APP_CHECK_TOKEN.name)
                        .apply()
                } else {
                    (preferences.get() as SharedPreferences).edit()
                        .putString("com.google.firebase.appcheck.APP_CHECK_TOKEN", appCheckToken!!.token)
                        .putString("com.google.firebase.appcheck.TOKEN_TYPE", TokenType.UNKNOWN_APP_CHECK_TOKEN.name)
                        .apply()
                }
            }
            17 -> {
                val taskCompletionSource = argument as TaskCompletionSource<Any?>
                val firebaseMessaging = target as FirebaseMessaging
                try {
                    // Tag 17 completes the task with whatever firebaseMessaging.a() returns; an
                    // Exception becomes the task's failure instead of escaping run(), though an
                    // Error still propagates.
                    taskCompletionSource.setResult(firebaseMessaging.a())
                } catch (exception: Exception) {
                    taskCompletionSource.setException(exception)
                }
            }
            18 -> {
                val taskCompletionSource = argument as TaskCompletionSource<Any?>
                val callableTask = target as CallableTask
                try {
                    // Tag 18 follows the same pattern for a CallableTask, so callers observe
                    // either its result or its exception through the task.
                    taskCompletionSource.setResult(callableTask.execute())
                } catch (exception: Exception) {
                    taskCompletionSource.setException(exception)
                }
            }
            19 -> {
                val perfSessionStore = target as PerfSessionStore
                val context = argument as Context?
                if (perfSessionStore.sharedPreferences == null && context != null) {
                    perfSessionStore.sharedPreferences = context.getSharedPreferences("FirebasePerfSharedPrefs", 0)
                }
            }
            20 -> {
                val providerHolder = target as ProviderHolder
                val result = argument as ValueProvider<Any>?
                if (providerHolder.provider !== ProviderHolder.NOT_PROVIDED) {
                    throw IllegalStateException("provide() can be called only once.")
                }
                // Under the lock the pending callback is taken and cleared and the provider
                // stored, so a callback registered concurrently sees either no provider or the new
                // one; handle() then runs outside the lock.
                synchronized(providerHolder) {
                    val providerCallback = providerHolder.pendingCallback
                    providerHolder.pendingCallback = null
                    providerHolder.provider = result
                    providerCallback
                }.handle(result)
            }
            21 -> {
                val providerSet = target as ProviderSet
                val newProvider = argument as ValueProvider<Any>?
                synchronized(providerSet) {
                    // Tag 21: while values is null, providers are only queued; once values exists,
                    // the new provider is resolved at once with get() and its value added. The
                    // lock keeps that choice and the add together.
                    if (providerSet.values == null) {
                        providerSet.providers.add(newProvider)
                    } else {
                        providerSet.values.add(newProvider!!.get())
                    }
                }
            }
            22 -> Store.a(target as Int?, argument as String?)
            23 -> {
                val taskRunnable = target as TaskRunnable
                // Tag 23 sets the current thread's priority and, if one is given, its StrictMode
                // policy before running the wrapped Runnable; both settings remain on the thread
                // afterwards.
                android.os.Process.setThreadPriority(taskRunnable.threadPriority)
                taskRunnable.threadPolicy?.let(StrictMode::setThreadPolicy)
                (argument as Runnable).run()
            }
            24 -> {
                val callable = target as Callable<*>
                val wrapper = argument as TaskWrapper
                val completionHolder = wrapper.completion as TaskCompletionHolder
                try {
                    // Tag 24 routes the callable's result or exception into the wrapper's
                    // completion holder rather than letting it escape run().
                    completionHolder.set(callable.call())
                } catch (exception: Exception) {
                    completionHolder.setException(exception)
                }
            }
            25 -> {
                val appStartTrace = target as AppStartTrace
                // The builder's output is cast to PerfEvent and handed on together with the
                // FOREGROUND_BACKGROUND process state.
                val perfEvent = (argument as PerfEventBuilder).build() as PerfEvent
                val processState = AppProcessState.FOREGROUND_BACKGROUND
                appStartTrace.c.c(perfEvent, processState)
            }
            26 -> {
                val backInvokerHost = target as BackInvokerHost
                val backDispatcher = argument as BackDispatcher
                // The host's access method registers the dispatcher as an observer for back
                // invocation.
                BackInvokerHost.`_access$addObserverForBackInvoker`(backInvokerHost, backDispatcher)
            }
            // Tag 27 sets the flag named by the argument to false.
            27 -> {
                (target as CrashReportController).setFlag(argument as String?, false)
            }
            28 -> {
                // Stores the sanitized value only when it changed, then persists it in the background
                val crashReporter = target as CrashReporter
                // Tag 28 stores a new user value only when its sanitized form differs from the
                // current one, and only then queues a background save.
                val value = argument as String?
                val userMetadata = crashReporter.controller.userMetadata
                // The comparison below uses the sanitized form with limit 1024, not the raw
                // argument.
                val sanitized = StringSanitizer.sanitize(1024, value)
                synchronized(userMetadata.valueReference as AtomicMarkableReference<*>) {
                    val current = (userMetadata.valueReference as AtomicMarkableReference<*>).reference as String?
                    val unchanged = if (sanitized == null) current == null else sanitized == current
                    if (unchanged) {
                        // This return leaves run() entirely, so no StoreRunnable is submitted for
                        // an unchanged value.
                        return
                    }
                    (userMetadata.valueReference as AtomicMarkableReference<String?>).set(sanitized, true)
                }
                (userMetadata.worker as BackgroundWorker).executor.submit(StoreRunnable(userMetadata, 2))
            }
            else -> {
                // The default branch records the argument as a non-fatal event, but drops it
                // silently while the crash handler reports that it is handling an exception.
                val controller = (target as CrashReporter).controller
                val currentThread = Thread.currentThread()
                val timeMillis = System.currentTimeMillis()
                val crashHandler = controller.crashHandler
                if (crashHandler == null || !crashHandler.isHandlingException.get()) {
                    // Milliseconds become whole seconds by integer division, e.g. 123456789 ms
                    // gives 123456 s.
                    val secondsEpoch = timeMillis / 1000L
                    val currentSessionId = controller.currentSessionId()
                    // With no open session, the event is dropped after a warning.
                    if (currentSessionId == null) {
                        Log.w("FirebaseCrashlytics", "Tried to write a non-fatal exception while no session was open.", null)
                    } else {
                        val sessionReporter = controller.sessionReporter
                        val message = "Persisting non-fatal event for session " + currentSessionId
                        // Level 2 is Log.VERBOSE, so the message is always built but logged only
                        // when verbose logging is enabled for this tag.
                        if (Log.isLoggable("FirebaseCrashlytics", 2)) {
                            Log.v("FirebaseCrashlytics", message, null)
                        }
                        sessionReporter.persistEvent(argument as Throwable?, currentThread, currentSessionId, "error", secondsEpoch, false)
                    }
                }
            }
        }
    }
}
