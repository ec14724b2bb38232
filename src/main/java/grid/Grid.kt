package grid

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.ComposableLambda
import app.explore.ExploreListItem
import codes.stable.apps.messenger.ui.user.User

/** The grid sections' small lambdas: 10 and 12 span a header over the whole line, 11 and 13 key a user by uid. */
class SectionLambda(val kind: Int) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? = when (kind) {
        10, 12 -> GridItemSpan((value as LazyGridItemSpanScope).maxLineSpan)
        else -> (value as User).uid
    }
}

private val cell: @Composable (ExploreListItem, Int) -> Unit = { item, index -> item(Unit, index) }

/** A users grid cell: ExploreListItem of [kind] for the item at the index; the composer may come wrapped (V.m_2). */
class GridItemLambda(val items: List<*>, val onClick: (Any?) -> Any?, val kind: Int) : Function4<Any?, Any?, Any?, Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, index: Any?, composer: Any?, changed: Any?): Any? =
        (cell as ComposableLambda)(ExploreListItem(items as List<Any>, { onClick(it) }, kind), index, (V.wrap(composer) as V.m_2).composer, 0)
}
