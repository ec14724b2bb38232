package lazygrid

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda

typealias GridItemScope = LazyGridItemScope

/** The LazyGridScope that a grid's content fills (lazygrid.LazyGrids.lazyVerticalGrid hands it to the content). */
class LazyGridBuilder(val scope: LazyGridScope) {
    fun items(count: Int, key: (Any?) -> Any?, contentType: (Any?) -> Any?, content: Function4<Any?, Any?, Any?, Any?, Any?>) {
        scope.items(count, { key(it)!! }, null, { contentType(it) }) { index -> content(this, index, currentComposer, 0) }
    }

    companion object {
        /**
         * item(span = span, content = content); key and content type keep their defaults. The content is a
         * Java-side block (d0.a_2) or a composable item.
         */
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun itemWithDefaults(builder: LazyGridBuilder, span: ((Any?) -> Any?)?, content: Any, mask: Int) {
            builder.scope.item(span = span?.let { { it(this) as GridItemSpan } }) {
                if (content is d0.a_2) content(this, currentComposer, 0) else (content as ComposableLambda)(this, currentComposer, 0)
            }
        }
    }
}
