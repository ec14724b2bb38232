package codes.stable.apps.messenger.app

/**
 * The state of a load: still loading, or done with its data.
 */
sealed class Http {
    object Loading : Http()

    data class Success<out T>(val data: T) : Http()
}
