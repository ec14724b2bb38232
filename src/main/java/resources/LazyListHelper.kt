/*
 * Reads a string resource by id, passing the composer through to Surfaces.
 */
package resources

object LazyListHelper {
    /** stringResource(id). */
    fun stringResource(composer: V.m_2, id: Int): String = material.Surfaces.stringResource(composer, id)
}
