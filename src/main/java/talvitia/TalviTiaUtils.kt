/*
 * Wires consent, ad loading and a banner into Compose. ConsentGate keeps three remembered flags
 * and builds the ad actions around them. It reruns the consent flow when consent changes and hands
 * the actions, with its main content, to ComposableSingletons.lambdaZero. BannerAd keeps one Unity
 * banner alive while composed, and the small helpers read or write the shared Boolean states.
 */
package talvitia

import android.content.Context
import androidx.activity.ComponentActivity
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.viewinterop.AndroidView
import app.actions.AdStateAction
import app.profile.ui.ButtonContentLambda
import app.ui.ComposableSingletons
import com.google.android.ump.UserMessagingPlatform
import com.unity3d.services.banners.BannerView
import com.unity3d.services.banners.UnityBannerSize
import messages.MessageScreen

@Composable
fun ConsentGate() {
    val activity = StringResources.findActivity(LocalContext.current)
    val consentInfo = UserMessagingPlatform.getConsentInformation(activity)
    // remember keeps this first value, and consentInfo is not read again on recomposition.
    val consentState = remember { mutableStateOf(consentInfo.canRequestAds()) }
    val adEnabled = remember { mutableStateOf(true) }
    val failedState = remember { mutableStateOf(false) }
    val mainContent = ButtonContentLambda(consentState, adEnabled)
    // Keyed on activity, so the actions are reused across recompositions and rebuilt over the same
    // states only when the activity instance changes.
    val onAuth = remember(activity) {
        AdStateAction(activity, consentState, adEnabled, failedState, 1)
    }
    val loadInter = remember(activity) {
        AdLoadAction(activity, consentState, adEnabled, failedState, 0)
    }
    val loadRewardedInter = remember(activity) {
        AdLoadAction(activity, consentState, adEnabled, failedState, 1)
    }
    val loadRewarded = remember(activity) {
        AdLoadAction(activity, consentState, adEnabled, failedState, 2)
    }
    val allowed = isAdsAllowed(consentState)
    // Keyed on the consent value, so the effect cancels any running flow and starts again each
    // time allowed flips.
    LaunchedEffect(allowed) {
        ConsentFlowCoroutine(consentInfo, activity, consentState)
    }
    app.updates.AppUpdates()
    // The load callbacks use failedState as their loading flag, so MessageScreen is also composed
    // while a Google ad load is in progress.
    if (failedState.value) {
        MessageScreen()
    }
    ComposableSingletons.lambdaZero(d0.a_2(-1606442186, javaContent { mainContent() }, false), onAuth, loadInter, loadRewardedInter, loadRewarded, currentComposer, 0)
}

/**
 * Java-side content (d0.a_2) calls its block with (composer, changed), the composer wrapped as
 * V.m_2; the block unwraps it and runs the composable content.
 */
private fun javaContent(content: @Composable () -> Unit): (Any?, Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    val block = content as (Composer, Int) -> Unit
    // changed must be a Number, and a composer that is not V.m_2 must itself be a Composer, or
    // these casts throw.
    return { composer, changed ->
        block((composer as? V.m_2)?.composer ?: composer as Composer, (changed as Number).toInt())
    }
}

/**
 * Reading the value inside a composable subscribes that composable to later consent changes.
 */
fun isAdsAllowed(consentState: MutableState<Boolean>): Boolean {
    return consentState.value
}

@Composable
fun BannerAd() {
    val activity = LocalContext.current as ComponentActivity
    // Unkeyed remember: one banner is created, and load() is called once for the life of this
    // composition.
    val bannerView = remember {
        BannerView(activity, "Banner_Android", UnityBannerSize(320, 50)).apply { load() }
    }
    // Keyed on the banner, so it is destroyed when BannerAd leaves the composition.
    DisposableEffect(
        bannerView,
        BannerViewFactory(bannerView, 0) as DisposableEffectScope.() -> DisposableEffectResult
    )
    // The factory ignores the Context it is given and returns the banner that is already loading.
    AndroidView(BannerViewFactory(bannerView, 1) as (Context) -> BannerView, Modifier.fillMaxSize())
}

fun setStateValue(state: MutableState<Boolean>, value: Boolean) {
    state.value = value
}

fun setStateFlag(state: MutableState<Boolean>, value: Boolean) {
    state.value = value
}
