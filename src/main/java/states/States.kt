package states

// The search grid's load states (ListContentLambda kind 1) in their smallest form, until the search pane's job joins them.

sealed class LoadState

object Loading : LoadState()

class Loaded(val value: Any?) : LoadState()
