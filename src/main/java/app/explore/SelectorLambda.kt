/*
 * Packs many small one-argument lambdas into one class: the type_check passed to the constructor
 * picks which branch invoke runs. Each branch casts its argument to the type it expects and
 * returns a grid span, a list key, a length, a remapped entry or Unit. A wrong argument type
 * throws ClassCastException, except in case 9. Any type_check with no listed case falls through to
 * lowercasing a String.
 */
package app.explore

import kotlinx.coroutines.Deferred
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope
import androidx.navigation.NavOptionsBuilder
import app.content.ColumnItemContent
import app.navigation.Destination
import app.requests.RequestTag
import codes.stable.apps.messenger.ui.user.User
import codes.stable.apps.messenger.ui.view.Country
import collections.CaseInsensitiveKey
import collections.MapEntry
import network.BytePacketBuilder

class SelectorLambda(
    private val type_check: Int
) : Function1<Any?, Any?> {

    override fun invoke(p0: Any?): Any? {

        when(type_check) {
            // Spans the whole line, so the item fills every column of the grid; cases 10, 12 and
            // 14 to 17 do the same.
            0 -> { return GridItemSpan((p0 as LazyGridItemSpanScope).maxLineSpan) }
            // A null uid still yields a key, with the word null after the prefix, because string
            // concatenation accepts null.
            1 -> { return ("nones-" + (p0 as User).uid) }
            2 -> { return ((p0 as Pair<*, *>).second as String).length }
            3 -> {
                (p0 as NavOptionsBuilder).popUpTo(Destination.popUpTarget.route)
                return Unit
            }
            4 -> { return (p0 as Int) }
            5 -> return EnterTransition.None
            6 -> return ExitTransition.None
            7 -> return (p0 as CharSequence).length
            8 -> return (p0 as RequestTag).value.length
            // Safe cast: anything that is not a Deferred gives null instead of throwing.
            9 -> return p0 as? Deferred<Any?>
            10 -> { return GridItemSpan((p0 as LazyGridItemSpanScope).maxLineSpan) }
            11 -> { return ("nearbyUsers-" + (p0 as User).uid) }
            12 -> { return GridItemSpan((p0 as LazyGridItemSpanScope).maxLineSpan) }
            13 -> { return ("recentUsers-" + (p0 as User).uid) }
            14 -> { return GridItemSpan((p0 as LazyGridItemSpanScope).maxLineSpan) }
            15 -> { return GridItemSpan((p0 as LazyGridItemSpanScope).maxLineSpan) }
            16 -> { return GridItemSpan((p0 as LazyGridItemSpanScope).maxLineSpan) }
            17 -> { return GridItemSpan((p0 as LazyGridItemSpanScope).maxLineSpan) }
            // Throws NullPointerException when the user's uid is null.
            18 -> return (p0 as User).uid!!
            19 -> {
                (p0 as LazyListScope).item(content = ColumnItemContent)
                return Unit
            }
            20 -> {
                // Writes a three-byte length prefix followed by an empty body.
                val record = p0 as BytePacketBuilder
                // The body is freshly created and never written to, so size is 0 and all three
                // prefix bytes are zero; a size of 0x012345 would give 0x01 and then 0x2345.
                val body = BytePacketBuilder()
                val size = body.size()
                record.writeByte((size ushr 16 and 0xff).toByte())
                record.writeShort((size and 0xffff).toShort())
                body.writeTo(record)
                return Unit
            }
            21 -> return Unit

            22 -> return (p0 as Country).code

            23 -> return Unit

            24 -> return p0

            25 -> return Unit

            26 -> {
                val entry = p0 as Map.Entry<*, *>
                // Case 26 turns a case-insensitive key back into its text, and case 27 lowercases
                // a String key; both keep the entry's value.
                return MapEntry(1, (entry.key as CaseInsensitiveKey).text, entry.value)
            }

            27 -> {
                val entry = p0 as Map.Entry<*, *>
                return MapEntry(1, (entry.key as String).lowercase(), entry.value)
            }

            28 -> { return (p0 as CaseInsensitiveKey).text }
            else -> return (p0 as String).lowercase()
        }
    }
}
