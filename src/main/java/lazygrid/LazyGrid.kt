package lazygrid

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer

typealias GridItemScope = LazyGridItemScope

/** The LazyGridScope that a grid's content fills. */
class LazyGridBuilder(val scope: LazyGridScope) {
    fun items(count: Int, key: (Any?) -> Any?, contentType: (Any?) -> Any?, content: Function4<Any?, Any?, Any?, Any?, Any?>) {
        scope.items(count, { key(it)!! }, null, { contentType(it) }) { index -> content(this, index, currentComposer, 0) }
    }

    companion object {
        /** item(span = span, content = content); key and content type keep their defaults. */
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun itemWithDefaults(builder: LazyGridBuilder, span: (Any?) -> Any?, content: @Composable LazyGridItemScope.() -> Unit, mask: Int) {
            builder.scope.item(span = { span(this) as GridItemSpan }, content = content)
        }
    }
}
