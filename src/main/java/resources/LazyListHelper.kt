package resources

object LazyListHelper {
    /** stringResource(id). */
    fun stringResource(composer: V.m_2, id: Int): String = f5.u0_2.l0(composer, id)
}
