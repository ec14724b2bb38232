/*
 * Short names for the Compose animation scopes that content lambdas receive.
 */
package animation

typealias VisibilityScope = androidx.compose.animation.AnimatedVisibilityScope
typealias TransitionScope = androidx.compose.animation.AnimatedContentScope
