package app.pager

/** Reads the pager's current page (for snapshotFlow). */
class PagerPageReader(private val pager: PagerController, private val kind: Int) : () -> Int {
    override fun invoke(): Int = pager.currentPage()
}
