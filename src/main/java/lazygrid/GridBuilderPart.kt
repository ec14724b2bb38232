package lazygrid

// The search grid's builder (ListContentLambda kind 1) in its smallest form, until the search pane's job joins it.

class GridBuilder {
    fun addItems(count: Int, key: Any?, type: Any?, content: Any): Unit = throw UnsupportedOperationException("search grid")

    companion object {
        fun addItem(scope: GridBuilder, key: Any?, content: Any, mask: Int): Unit = throw UnsupportedOperationException("search grid")
    }
}
