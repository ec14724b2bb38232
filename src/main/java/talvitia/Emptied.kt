package talvitia

/** Nothing asked yet, or what was shown has been cleared: neither loading nor loaded. */
object Emptied : UserProfile()
