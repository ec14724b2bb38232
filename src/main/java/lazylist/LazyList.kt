package lazylist

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer

typealias ListItemScope = LazyItemScope

/** A run of items: their keys, content types and content (scope, index, composer, changed). */
class LazyListInterval(val key: ((Any?) -> Any?)?, val type: (Any?) -> Any?, val item: Function4<Any?, Any?, Any?, Any?, Any?>)

/** The LazyListScope that a list's content fills, through its intervals. */
class LazyListBuilder(val scope: LazyListScope) {
    val intervals = Intervals()

    inner class Intervals {
        fun add(size: Int, interval: LazyListInterval) {
            scope.items(size, interval.key?.let { key -> { index: Int -> key(index)!! } }, { interval.type(it) }) { index ->
                interval.item(this, index, currentComposer, 0)
            }
        }
    }
}

/** The LazyListScope that a list's Kotlin-side content fills: [addItem] adds one item. */
class ListBuilder(scope: LazyListScope) : LazyListScope by scope {
    companion object {
        /** item(key) { content }. */
        @Suppress("UNCHECKED_CAST")
        fun addItem(scope: LazyListScope, key: Any?, content: Any, mask: Int) =
            scope.item(key) {
                if (content is d0.a_2) content(this, currentComposer, 0) else (content as Function3<Any?, Any?, Any?, Any?>)(this, currentComposer, 0)
            }
    }
}
