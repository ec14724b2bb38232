/*
 * Runs delegate once and suspends until it finishes, discarding its result.
 */
package talvitia

import kotlinx.coroutines.CoroutineScope

suspend fun DelegatingSuspendLambda(delegate: suspend () -> Any?, scope: CoroutineScope) {
    delegate()
}
