package codes.stable.apps.messenger.app

/**
 * The state of a load: still loading, or done with its data.
 */
sealed class Http<out T> {
    object Loading : Http<Nothing>()

    data class Success<out T>(val data: T) : Http<T>()
}
