package sheets

import androidx.compose.runtime.MutableState
import app.countrypicker2.CountryList
import app.countrypicker2.SearchField

/** The country sheet: the search field over the list of countries that match its text. */
class SheetContent(private val searchState: MutableState<*>, private val onItemSelected: Function1<Any?, Any?>) :
    (Any?, Any?, Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        val query = searchState as MutableState<String>
        SearchField(query.value, { text: Any? -> query.value = text as String }, composer as V.m_2, 0)
        CountryList(query.value, onItemSelected, composer, 0)
        return t8.D_2.a
    }
}
