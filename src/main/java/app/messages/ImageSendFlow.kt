/*
 * Implements a single FlowCollector whose emit behaviour is chosen by an integer kind, with three
 * untyped slots whose meaning depends on that kind. Kinds 0 and 1 handle UserProfile results: 0
 * routes each result to callbacks, and 1 posts an image message over HTTP and reports progress to
 * a downstream collector. Kinds 3 to 6 act as flow operators that forward values to a downstream
 * collector, while kind 2 and the default branch write Compose MutableState. The slots are fixed
 * at construction, and any mutable per-collection state lives in the Ref objects passed in.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.messages

import talvitia.EmptyState
import talvitia.FailureEvent
import talvitia.LoadingState
import talvitia.UserProfile
import androidx.compose.runtime.MutableState
import app.analytics.FirebaseAnalyticsProvider
import app.common.launchTask
import app.countrypicker.CountryPickerState
import app.countrypicker.CountrySubmitCoroutine
import app.nav.ToastAction
import app.nav.ValueForwarder
import app.ui.ScreenState
import app.ui.read
import codes.stable.apps.messenger.ui.channel.Channel
import io.ktor.client.HttpClient
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.client.statement.HttpStatement
import io.ktor.http.ContentType
import io.ktor.http.HttpMethod
import io.ktor.http.contentType
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.AbortFlowException
import kotlinx.coroutines.flow.internal.NULL
import kotlinx.coroutines.flow.internal.withContextUndispatched
import kotlinx.coroutines.internal.threadContextElements

/**
 * Every slot is cast inside emit according to kind, so a mismatched kind and argument set fails
 * with a ClassCastException at the first emit rather than at construction.
 */
class ImageSendFlow : FlowCollector<Any?> {
    val kind: Int
    val arg1: Any?
    val arg2: Any?
    val arg3: Any?

    constructor(arg1: Any?, arg2: Any?, arg3: Any?, kind: Int) {
        this.kind = kind
        this.arg1 = arg1
        this.arg2 = arg2
        this.arg3 = arg3
    }

    /**
     * Builds the kind 4 collector, where matched records whether the predicate has already
     * returned false once.
     */
    constructor(matched: Ref.BooleanRef, downstream: FlowCollector<Any?>, predicate: suspend (Any?) -> Boolean) {
        kind = 4
        arg1 = matched
        arg2 = downstream
        arg3 = predicate
    }

    /**
     * Builds the kind 6 collector; the thread context elements are computed once here so each emit
     * can reuse them.
     */
    constructor(downstream: FlowCollector<Any?>, context: CoroutineContext) {
        kind = 6
        arg1 = context
        arg2 = threadContextElements(context)
        val emitRef: suspend (Any?) -> Unit = { downstream.emit(it) }
        arg3 = emitRef
    }

    override suspend fun emit(value: Any?) {
        when (kind) {
            // An EmptyState result with a Channel goes to arg1 with its id, which must be
            // non-null. An EmptyState without data passes the fixed integer to arg2, and a
            // FailureEvent triggers arg3. Any other result, such as loading, is ignored.
            0 -> {
                val result = value as UserProfile
                if (result is EmptyState) {
                    val data = result.data
                    if (data != null) {
                        val id = (data as Channel).id!!
                        (arg1 as ValueForwarder).invoke(id)
                    } else {
                        val integer = 2131886198
                        (arg2 as (Int) -> Unit).invoke(integer)
                    }
                } else if (result is FailureEvent) {
                    (arg3 as ToastAction).invoke()
                }
                return
            }
            1 -> {
                (value as UserProfile).sendImage()
                return
            }
            2 -> {
                // Reaching the last page starts the sign-up
                val isLast = (value as Number).toInt() == (arg1 as List<*>).size - 1
                val state = arg3 as MutableState<Boolean>
                state.value = isLast
                if (state.value) {
                    val viewModel = arg2 as CountryPickerState
                    launchTask(viewModel, CountrySubmitCoroutine(viewModel))
                    FirebaseAnalyticsProvider.get().logEvent("sign_up", null)
                }
                return
            }
            3 -> {
                // Passes a value on only when it differs from the previous one
                val previous = arg2 as Ref.ObjectRef<Any?>
                val last = previous.element
                // NULL marks that nothing has been emitted yet, so the first value always passes
                // even if it is null.
                if (last === NULL || last != value) {
                    previous.element = value
                    (arg3 as FlowCollector<Any?>).emit(value)
                }
                return
            }
            4 -> {
                // Drops values while the predicate holds, then passes everything on
                val matched = arg1 as Ref.BooleanRef
                // Once matched is set it stays true, so the predicate is never called again for
                // later values.
                if (matched.element) {
                    (arg2 as FlowCollector<Any?>).emit(value)
                } else if (!(arg3 as suspend (Any?) -> Boolean).invoke(value)) {
                    matched.element = true
                    (arg2 as FlowCollector<Any?>).emit(value)
                }
                return
            }
            5 -> {
                // Passes the first value on and then aborts the upstream flow
                val count = ++(arg1 as Ref.IntRef).element
                val downstream = arg2 as FlowCollector<Any?>
                if (count < 1) {
                    downstream.emit(value)
                } else {
                    downstream.emit(value).also { throw AbortFlowException(arg3!!) }
                }
                return
            }
            6 -> {
                // Runs the downstream emit in the stored context without redispatching, using the
                // elements precomputed in the constructor.
                withContextUndispatched(arg1 as CoroutineContext, value, arg2!!, arg3 as suspend (Any?) -> Unit)
                return
            }
            else -> {
                val booleanValue: Boolean
                // A false value always clears the state; a true value takes its result from the
                // current predicate applied to both screen values.
                if (value as Boolean) {
                    val predicate = (arg3 as MutableState<*>).value as (Any?, Any?) -> Boolean
                    val screen = arg2 as ScreenState
                    booleanValue = predicate(screen.primary.read(), screen.secondary.value)
                } else {
                    booleanValue = false
                }
                (arg1 as MutableState<Boolean>).value = booleanValue
                return
            }
        }
    }

    suspend fun UserProfile.sendImage() {
        val result = this
        // Loading and non-empty results are forwarded without any request being made. Only an
        // EmptyState triggers the POST.
        if (result is LoadingState) {
            (arg1 as FlowCollector<Any?>).emit(LoadingState)
            return
        }
        if (result !is EmptyState) {
            (arg1 as FlowCollector<Any?>).emit(FailureEvent(""))
            return
        }
        val body = result.data as String?
        val client = (arg2 as app.data.MessageRepository).client
        val request = HttpRequestBuilder()
        request.url("/messenger/messages")
        request.contentType(ContentType.Application.Json)
        val map =
            mapOf<String, String?>("channelId" to (arg3 as String?), "type" to "image", "body" to body)
        request.setBody(map)
        request.method = HttpMethod.Post
        // The success EmptyState is emitted only after execute returns, so an exception here
        // propagates instead of reporting success.
        HttpStatement(request, client).execute()
        (arg1 as FlowCollector<Any?>).emit(EmptyState(""))
    }
}
