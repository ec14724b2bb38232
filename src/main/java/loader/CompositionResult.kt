/*
 * Gives Lottie's composition result type a shorter name within this package.
 */
package loader

typealias CompositionResult = com.airbnb.lottie.compose.LottieCompositionResult
