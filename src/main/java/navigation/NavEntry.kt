/*
 * Lets code name a navigation back-stack entry NavEntry.
 */
package navigation

typealias NavEntry = androidx.navigation.NavBackStackEntry
