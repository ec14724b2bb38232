/*
 * Turns a thrown error into one event on a flow collector, with the id fixed at construction
 * choosing the form. Ids 0 to 3 and 6 to 15 emit FailureEvent with the throwable's message text.
 * Ids 4 and 5 hand the throwable to a on the Crashlytics instance and emit FailureEvent naming the
 * method at the top of its stack trace.
 */
package app.session

import talvitia.FailureEvent
import android.util.Log
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.FlowCollector

/**
 * Because the class implements the suspend function type, an instance can be passed anywhere a
 * suspend (FlowCollector, Throwable) -> Unit handler is expected.
 */
class SessionErrorLambda(private val id: Int) : suspend (FlowCollector<Any?>, Throwable) -> Unit {
  /** The form its callers build: arity, no continuation, then the id. */
  constructor(arity: Int, continuation: Continuation<*>?, id: Int) : this(id)

  public override suspend operator fun invoke(collector: FlowCollector<Any?>, message: Throwable) {
    when (id) {
      // The message is nullable and toString turns null into the text "null", so a throwable
      // without a message emits FailureEvent("null").
      0 -> collector.emit(FailureEvent(message.message.toString()))
      1 -> collector.emit(FailureEvent(message.message.toString()))
      2 -> collector.emit(FailureEvent(message.message.toString()))
      3 -> collector.emit(FailureEvent(message.message.toString()))
      4 -> {
        com.google.firebase.crashlytics.FirebaseCrashlytics.getInstance().a(message)
        // first() throws NoSuchElementException when the stack trace is empty, so the handler
        // fails instead of emitting.
        val function = message.stackTrace.first().methodName
        collector.emit(FailureEvent(function))
      }
      5 -> {
        com.google.firebase.crashlytics.FirebaseCrashlytics.getInstance().a(message)
        val function = message.stackTrace.first().methodName
        collector.emit(FailureEvent(function))
      }
      6 -> collector.emit(FailureEvent(message.message.toString()))
      7 -> collector.emit(FailureEvent(message.message.toString()))
      8 -> collector.emit(FailureEvent(message.message.toString()))
      9 -> collector.emit(FailureEvent(message.message.toString()))
      10 -> collector.emit(FailureEvent(message.message.toString()))
      11 -> collector.emit(FailureEvent(message.message.toString()))
      12 -> collector.emit(FailureEvent(message.message.toString()))
      13 -> collector.emit(FailureEvent(message.message.toString()))
      14 -> collector.emit(FailureEvent(message.message.toString()))
      15 -> collector.emit(FailureEvent(message.message.toString()))
      else -> {
        // Any id outside 0..15 lands here. It emits EmptyPreferences(true) instead of a FailureEvent.
        Log.e("FirebaseSessionsRepo", "Error reading stored session data.", message)
        collector.emit(EmptyPreferences(true))
      }
    }
  }
}
