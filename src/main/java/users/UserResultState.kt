package users

import result.LoadResult

/** A user read's result, as the default transform wraps it. */
data class UserResultState(val result: LoadResult)
