/*
 * Bridges Facebook Audience Network banner events into the Google mobile ads mediation callbacks.
 * The Facebook SDK drives the AdListener methods. onAdLoaded hands this object to the load
 * callback and keeps the banner callback it returns, which onAdClicked and onLoggingImpression
 * then report through. onError instead converts the SDK error and reports a load failure.
 */
package ads;

import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.AdView;
import com.google.ads.mediation.facebook.FacebookMediationAdapter;
import com.google.android.gms.ads.mediation.MediationAdLoadCallback;
import com.google.android.gms.ads.mediation.MediationBannerAd;
import com.google.android.gms.ads.mediation.MediationBannerAdCallback;
import com.google.android.gms.ads.mediation.MediationBannerAdConfiguration;

/**
 * Facebook-based banner ad for mediation
 **/
public final class FacebookBannerAd implements MediationBannerAd, AdListener {
    public AdView adView;
    public final MediationAdLoadCallback loadCallback;
    public FrameLayout adContainer;
    /**
     * Stays null until onAdLoaded succeeds and stays null after an error.
     */
    public MediationBannerAdCallback adCallback;

    public FacebookBannerAd(MediationBannerAdConfiguration config, MediationAdLoadCallback onLoad, r8.c_2 coroutineScope) {
        this.loadCallback = onLoad;
    }

    /**
     * Returns the view used to display the ad
     *
     * @return An Android {@link FrameLayout}.
     */
    @Override
    public View getView() {
        return adContainer;
    }

    @Override
    public void onAdClicked(Ad ad) {
        // A click that arrives before a successful load finds adCallback null and is dropped.
        if (adCallback != null) {
            // A click is reported to mediation as a click, then as the ad opening, then as leaving
            // the application, in that order.
            adCallback.reportAdClicked();
            adCallback.onAdOpened();
            adCallback.onAdLeftApplication();
        }
    }

    @Override
    public void onAdLoaded(Ad ad) {
        // onSuccess gives back the callback used for later click and impression reports, so the
        // cast result must be kept here.
        adCallback = (MediationBannerAdCallback) loadCallback.onSuccess(this);
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        // The Facebook error is converted into a mediation error before it is logged and passed to
        // onFailure.
        var err = FacebookMediationAdapter.getAdError(adError);
        Log.w(FacebookMediationAdapter.TAG, err.getMessage());
        loadCallback.onFailure(err);
    }

    @Override
    public void onLoggingImpression(Ad ad) {
        if (adCallback != null) {
            adCallback.reportAdImpression();
        }
    }
}
