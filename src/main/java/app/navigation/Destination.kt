package app.navigation

import app.routes.ChatRoute
import app.routes.Route

/** Destinations the navigation falls back to. */
object Destination {
    /** Opening a chat pops the stack back to the chats tab first. */
    val popUpTarget: Route = ChatRoute
}
