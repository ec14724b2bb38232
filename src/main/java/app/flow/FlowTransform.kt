/*
 * Converts each value a flow emits into the form the next collector expects, using the mode fixed
 * at construction. Mode 0 unwraps a DataStore state. Odd modes 1 to 27 decode a Firestore snapshot
 * into a Channel, Message, Search or User object or list. Even modes 2 to 28 wrap that decoded
 * value as EmptyResult or ValueResult, since each even mode casts to exactly what the odd mode
 * before it emits. Any other mode wraps a LoadResult in UserResultState.
 */
package app.flow

import codes.stable.apps.messenger.ui.channel.Channel
import codes.stable.apps.messenger.ui.message.Message
import codes.stable.apps.messenger.ui.search.Search
import codes.stable.apps.messenger.ui.user.User
import com.google.firebase.firestore.DocumentSnapshot
import com.google.firebase.firestore.QuerySnapshot
import datastore.Data
import datastore.DataStoreState
import datastore.Final
import datastore.ReadException
import datastore.UnInitialized
import kotlinx.coroutines.flow.FlowCollector
import result.EmptyResult
import result.LoadResult
import result.ValueResult
import users.UserResultState

/**
 * Maps each collected value by the transform selected with [mode] and passes the result on to [downstream].
 */
public class FlowTransform(
    public val downstream: FlowCollector<Any?>,
    public val mode: Int
) : FlowCollector<Any?> {

    /**
     * Holds no state between calls. Each upstream value produces exactly one downstream emission,
     * in the same order, unless a cast fails or mode 0 throws first.
     */
    override suspend fun emit(value: Any?) {
        when (mode) {
            0 -> {
                // The cast throws for null or for any value that is not a DataStoreState, so
                // nothing reaches downstream in that case.
                val state = value as DataStoreState
                // This when is exhaustive over DataStoreState's subtypes. ReadException and Final rethrow their stored
                // throwable, Data yields its value, and UnInitialized throws IllegalStateException, so only
                // Data reaches downstream.
                val data = when (state) {
                    is ReadException -> throw state.readException
                    is Final -> throw state.finalException
                    is Data -> state.value
                    is UnInitialized -> error("This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542")
                }
                // A Data's value is passed on unchanged, even when it is null.
                downstream.emit(data)
            }
            1 -> {
                // toObject gives null for a document that does not exist, so this mode can emit
                // null; mode 2 accepts that.
                downstream.emit((value as DocumentSnapshot).toObject(Channel::class.java))
            }
            2 -> {
                // The nullable cast lets a missing document become EmptyResult instead of failing
                // the cast.
                val channel = value as Channel?
                downstream.emit(if (channel == null) EmptyResult else ValueResult(channel))
            }
            3 -> {
                // Each document in the query result is mapped to a Channel. An empty query gives
                // an empty list, which mode 4 turns into EmptyResult.
                downstream.emit((value as QuerySnapshot).toObjects(Channel::class.java))
            }
            4 -> {
                val list = value as List<*>
                // With zero elements the result is EmptyResult; with three elements it is
                // ValueResult holding that same list. A null value fails the cast here, unlike
                // modes 2, 6 and 14.
                downstream.emit(if (list.isEmpty()) EmptyResult else ValueResult(list))
            }
            5 -> {
                // As in mode 1, a missing document yields null, which mode 6 turns into
                // EmptyResult.
                downstream.emit((value as DocumentSnapshot).toObject(Message::class.java))
            }
            6 -> {
                val message = value as Message?
                downstream.emit(if (message == null) EmptyResult else ValueResult(message))
            }
            7 -> {
                downstream.emit((value as QuerySnapshot).toObjects(Message::class.java))
            }
            8 -> {
                val list = value as List<*>
                downstream.emit(if (list.isEmpty()) EmptyResult else ValueResult(list))
            }
            9 -> {
                // Search results have their own decode step and their own wrap step in mode 10.
                downstream.emit((value as QuerySnapshot).toObjects(Search::class.java))
            }
            10 -> {
                val list = value as List<*>
                downstream.emit(if (list.isEmpty()) EmptyResult else ValueResult(list))
            }
            11 -> {
                // Modes 11, 15, 17, 19, 21, 23, 25 and 27 run identical User-list decoding. Each
                // is followed by an even mode with the same empty-or-value wrapping.
                downstream.emit((value as QuerySnapshot).toObjects(User::class.java))
            }
            12 -> {
                val list = value as List<*>
                downstream.emit(if (list.isEmpty()) EmptyResult else ValueResult(list))
            }
            13 -> {
                // The single-document User path: a null from a missing document reaches mode 14 as
                // EmptyResult.
                downstream.emit((value as DocumentSnapshot).toObject(User::class.java))
            }
            14 -> {
                val user = value as User?
                downstream.emit(if (user == null) EmptyResult else ValueResult(user))
            }
            15 -> {
                downstream.emit((value as QuerySnapshot).toObjects(User::class.java))
            }
            16 -> {
                val list = value as List<*>
                downstream.emit(if (list.isEmpty()) EmptyResult else ValueResult(list))
            }
            17 -> {
                downstream.emit((value as QuerySnapshot).toObjects(User::class.java))
            }
            18 -> {
                val list = value as List<*>
                downstream.emit(if (list.isEmpty()) EmptyResult else ValueResult(list))
            }
            19 -> {
                downstream.emit((value as QuerySnapshot).toObjects(User::class.java))
            }
            20 -> {
                val list = value as List<*>
                downstream.emit(if (list.isEmpty()) EmptyResult else ValueResult(list))
            }
            21 -> {
                downstream.emit((value as QuerySnapshot).toObjects(User::class.java))
            }
            22 -> {
                val list = value as List<*>
                downstream.emit(if (list.isEmpty()) EmptyResult else ValueResult(list))
            }
            23 -> {
                downstream.emit((value as QuerySnapshot).toObjects(User::class.java))
            }
            24 -> {
                val list = value as List<*>
                downstream.emit(if (list.isEmpty()) EmptyResult else ValueResult(list))
            }
            25 -> {
                downstream.emit((value as QuerySnapshot).toObjects(User::class.java))
            }
            26 -> {
                val list = value as List<*>
                downstream.emit(if (list.isEmpty()) EmptyResult else ValueResult(list))
            }
            27 -> {
                downstream.emit((value as QuerySnapshot).toObjects(User::class.java))
            }
            28 -> {
                val list = value as List<*>
                downstream.emit(if (list.isEmpty()) EmptyResult else ValueResult(list))
            }
            else -> {
                // Any mode outside 0 to 28 lands here, for example 29 or -1. The value must be a
                // LoadResult, or the cast throws.
                downstream.emit(UserResultState(value as LoadResult))
            }
        }
    }
}
