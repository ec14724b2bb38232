/*
 * Shows a Google AdMob banner in Compose through AndroidView and reports a failed load to the
 * caller.
 */
package app.live.dialog

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import codes.stable.apps.messenger.R
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError

/**
 * The banner slot while adEnabled holds: a Google banner, loaded once; a failed load runs
 * [onDismiss].
 */
@Composable
fun LiveDialog(onDismiss: () -> Unit) {
    // The factory runs only when the view is created, so the ad is requested once, not on every
    // recomposition.
    AndroidView(
        factory = { context ->
            AdView(context).apply {
                setAdSize(AdSize.BANNER)
                // The ad unit id is read from the app's string resources.
                adUnitId = context.getString(R.string.banner_id)
                adListener = object : AdListener() {
                    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                        onDismiss()
                    }
                }
                // The load is requested last, after the size, unit id and listener are set, so a
                // failure that comes quickly still reaches onDismiss.
                loadAd(AdRequest.Builder().build())
            }
        },
        modifier = Modifier.fillMaxSize(),
    )
}
