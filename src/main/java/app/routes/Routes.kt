package app.routes

/** A top-level destination of the navigation graph: each is one tab of the bottom bar. */
sealed class Route(val route: String)

/** The chats tab, the graph's start. */
object ChatRoute : Route("chat")

/** The people tab: find users. */
object SearchRoute : Route("people")

/** The welcome tab. */
object OnboardingRoute : Route("home")

/** The signed-in user's own profile and its settings. */
object ProfileRoute : Route("me")
