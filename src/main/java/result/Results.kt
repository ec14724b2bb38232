package result

/** A Firestore read mapped to a result: nothing found, or the value found. */
sealed class LoadResult

object EmptyResult : LoadResult()

data class ValueResult(val value: Any?) : LoadResult()
