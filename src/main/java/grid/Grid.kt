package grid

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope
import codes.stable.apps.messenger.ui.user.User

/** The grid sections' small lambdas: 10 and 12 span a header over the whole line, 11 and 13 key a user by uid. */
class SectionLambda(val kind: Int) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? = when (kind) {
        10, 12 -> GridItemSpan((value as LazyGridItemSpanScope).maxLineSpan)
        else -> (value as User).uid
    }
}

/** A users grid cell; the explore grid that draws it is not in the program yet. */
class GridItemLambda(val items: List<*>, val onClick: (Any?) -> Any?, val kind: Int) : Function4<Any?, Any?, Any?, Any?, Any?> {
    override fun invoke(scope: Any?, index: Any?, composer: Any?, changed: Any?): Any? =
        throw UnsupportedOperationException("explore grid")
}
