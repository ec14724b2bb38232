/*
 * Serves one BannerView to BannerAd's two Compose hooks. Kind 0 returns a DisposableEffectResult
 * whose dispose() destroys the banner, and any other kind ignores the argument and returns the
 * banner itself.
 */
package talvitia

import androidx.compose.runtime.DisposableEffectResult
import com.unity3d.services.banners.BannerView

class BannerViewFactory(
    private val bannerView: BannerView,
    private val kind: Int
) : (Any?) -> Any? {
    override fun invoke(arg: Any?): Any? {
        return when (kind) {
            0 -> {
                object : DisposableEffectResult {
                    override fun dispose() {
                        bannerView.destroy()
                    }
                }
            }
            else -> bannerView
        }
    }
}
