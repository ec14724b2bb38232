package I1

/** Empty preferences, as a stored-session read that failed gives them. */
class b_2(val startFresh: Boolean)
