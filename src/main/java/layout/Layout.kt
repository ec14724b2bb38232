package layout

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues

typealias ContentPadding = PaddingValues

object Arrangements {
    val center: Arrangement.HorizontalOrVertical = Arrangement.Center
}

/** The key of the item at an index: [keyOf] applied to that item. */
class KeyedLambda(val kind: Int, val keyOf: (Any?) -> Any?, val items: List<*>) : (Any?) -> Any? {
    override fun invoke(index: Any?): Any? = keyOf(items[(index as Number).toInt()])
}

/** A navigation entry's content in its transition scope, as NavHost draws it; only NavHost builds one. */
class ScopeLambda(val kind: Int, val entry: Any?, val scope: Any?) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? =
        throw UnsupportedOperationException("drawn by NavHost")
}
