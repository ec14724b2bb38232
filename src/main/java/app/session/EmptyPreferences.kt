package app.session

/** Empty preferences, as a stored-session read that failed gives them. */
class EmptyPreferences(val startFresh: Boolean)
