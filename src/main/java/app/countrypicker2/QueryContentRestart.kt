/*
 * Keeps a composable's arguments so its restart scope can call it again.
 */
package app.countrypicker2

/** Replays CountryList (kind 0) or SearchField (kind 1) when its restart scope recomposes. */
class QueryContentRestart(
    private val query: String,
    private val callback: Function1<Any?, Any?>,
    private val changed: Int,
    private val kind: Int,
) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, flags: Any?): Any? {
        // Kind 0 replays CountryList; every other kind replays SearchField.
        if (kind == 0) {
            // Setting bit 1 forces recomposition, and X turns static flags into same before the
            // replay.
            CountryList(query, callback, composer as V.m_2, V.d_2.X(changed or 1))
        } else {
            SearchField(query, callback, composer as V.m_2, V.d_2.X(changed or 1))
        }
        return t8.D_2.a
    }
}
