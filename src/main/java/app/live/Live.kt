package app.live

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import talvitia.BannerAd

/**
 * The banner slot fills only while ads are allowed (the state ConsentGate seeds from
 * canRequestAds()).
 */
fun canShowLive(state: MutableState<*>): Boolean {
    return state.value == true
}

/**
 * Kind 0 runs when the Google banner fails to load: it clears adEnabled, so the slot and every
 * later ad go to Unity.
 */
class LiveStateLambda(
    private val showState: MutableState<Boolean>,
    private val kind: Int
) : () -> Unit {
    override fun invoke() {
        showState.value = false
    }
}

/** The banner slot once adEnabled is cleared: the Unity banner. */
@Composable
fun LiveHint() {
    BannerAd()
}
