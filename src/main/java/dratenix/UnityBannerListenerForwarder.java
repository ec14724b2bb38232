/*
 * Relays e_2 events to a MediationBannerListener. dispatchEvent picks the callback from the
 * event's ordinal and always passes the stored UnityBannerAd. Both references are fixed at
 * construction, and the listener may be null.
 */
package dratenix;

import com.google.ads.mediation.unity.UnityBannerAd;
import com.google.ads.mediation.unity.e_2;
import com.google.android.gms.ads.mediation.MediationBannerListener;

public final class UnityBannerListenerForwarder {

    public final MediationBannerListener listener;
    public final UnityBannerAd bannerAd;

    public UnityBannerListenerForwarder(MediationBannerListener mediationBannerListener, UnityBannerAd unityBannerAd) {
        this.listener = mediationBannerListener;
        this.bannerAd = unityBannerAd;
    }

    // Forwards an ad event to the mediation listener, if one is set
    public final void dispatchEvent(e_2 event) {
        if (this.listener == null) {
            return;
        }
        // The cases are raw ordinals 0 to 4, read as LOADED, OPENED, CLICKED, CLOSED and
        // LEFT_APPLICATION. Reordering e_2 would change which callback fires, and any ordinal
        // above 4 does nothing. A null event throws NullPointerException.
        switch (event.ordinal()) {
            case 0:
                this.listener.onAdLoaded(this.bannerAd);
                break;
            case 1:
                this.listener.onAdOpened(this.bannerAd);
                break;
            case 2:
                this.listener.onAdClicked(this.bannerAd);
                break;
            case 3:
                this.listener.onAdClosed(this.bannerAd);
                break;
            case 4:
                this.listener.onAdLeftApplication(this.bannerAd);
                break;
        }
    }
}
