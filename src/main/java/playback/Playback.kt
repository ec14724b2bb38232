/*
 * Plays a Lottie animation through a stored composable lambda, forwarding only the composition,
 * modifier and iteration count.
 */
package playback

import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.compose.LottieAnimation

/**
 * Invoked by animation through ComposableLambda, with the composer and a changed value of 0 after
 * its three arguments; iterations is how many times the animation plays.
 */
private val lottie: @Composable (LottieComposition?, Modifier, Int) -> Unit = { composition, modifier, iterations ->
    LottieAnimation(composition, modifier, iterations = iterations)
}

/**
 * Takes a long argument list, but animation passes none of isPlaying, speed or the later flags on.
 */
object Playback {
    /** LottieAnimation(composition, modifier, iterations); the other arguments keep their defaults. */
    fun animation(
        composition: LottieComposition?, modifier: Modifier, isPlaying: Boolean, restartOnPlay: Boolean, speed: Float,
        iterations: Int, a: Boolean, b: Boolean, c: Boolean, d: Boolean, e: Any?, f: Boolean, g: Boolean, h: Any?,
        i: Any?, j: Boolean, k: Boolean, l: Any?, m: Boolean, n: Any?, composer: V.m_2, changed: Int, changed1: Int,
        defaults: Int,
    ) {
        (lottie as ComposableLambda)(composition, modifier, iterations, composer.composer, 0)
    }
}
