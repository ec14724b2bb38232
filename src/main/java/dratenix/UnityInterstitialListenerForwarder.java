/*
 * Relays e_2 events to a MediationInterstitialListener. dispatchEvent picks the callback from the
 * event's ordinal and always passes the stored UnityAdapter as the source. Both references are
 * fixed at construction, and the listener may be null.
 */
package dratenix;

import com.google.ads.mediation.unity.UnityAdapter;
import com.google.ads.mediation.unity.e_2;
import com.google.android.gms.ads.mediation.MediationInterstitialListener;

public final class UnityInterstitialListenerForwarder {

    public final MediationInterstitialListener listener;
    public final UnityAdapter adapter;

    public UnityInterstitialListenerForwarder(MediationInterstitialListener mediationInterstitialListener, UnityAdapter unityAdapter) {
        this.listener = mediationInterstitialListener;
        this.adapter = unityAdapter;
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
                this.listener.onAdLoaded(this.adapter);
                break;
            case 1:
                this.listener.onAdOpened(this.adapter);
                break;
            case 2:
                this.listener.onAdClicked(this.adapter);
                break;
            case 3:
                this.listener.onAdClosed(this.adapter);
                break;
            case 4:
                this.listener.onAdLeftApplication(this.adapter);
                break;
        }
    }
}
