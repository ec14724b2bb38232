package app.live

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.res.stringResource
import codes.stable.apps.messenger.R

/**
 * The live bar's extras appear only while ads are allowed (the state ConsentGate seeds from
 * canRequestAds()).
 */
fun canShowLive(state: MutableState<*>): Boolean {
    return state.value == true
}

/**
 * Kind 0 closes the live dialog by clearing the flag that shows it.
 */
class LiveStateLambda(
    private val showState: MutableState<Boolean>,
    private val kind: Int
) : () -> Unit {
    override fun invoke() {
        showState.value = false
    }
}

@Composable
fun LiveHint() {
    Text(stringResource(R.string.live_hint), style = MaterialTheme.typography.labelSmall)
}
