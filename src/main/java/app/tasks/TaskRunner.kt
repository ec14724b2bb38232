/*
 * Defers one method call behind a Runnable. The constructor stores a case number, a receiver and
 * one argument, and run() casts them to the types that case expects and forwards them. Most cases
 * hand target and argument straight to a static helper on the target's class, so the only required
 * order is construct, then execute run(). A mismatch between caseId and the stored types is not
 * caught at construction and only surfaces as ClassCastException inside run(). Case 26 ignores
 * target and schedules more work on the main looper, and the fallback case runs a wrapped Runnable
 * and then notifies its owner.
 */
package app.tasks

import android.app.job.JobParameters
import android.content.Context
import android.os.Looper
import android.util.LongSparseArray
import android.view.MotionEvent
import android.webkit.WebView
import androidx.profileinstaller.ProfileInstallerInitializer
import com.applovin.adview.AppLovinFullscreenActivity
import com.applovin.impl.sdk.nativeAd.AppLovinNativeAdImpl
import com.applovin.mediation.adapters.AppLovinAdapterAdViewListener
import com.applovin.sdk.AppLovinAd
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService
import com.unity3d.ads.UnityAds
import com.unity3d.services.ads.gmascar.managers.BiddingBaseManager
import com.unity3d.services.ads.gmascar.models.BiddingSignals
import com.unity3d.services.ads.operation.show.ShowOperationState
import com.vungle.ads.M_2
import com.vungle.ads.internal.d_2
import com.vungle.ads.internal.downloader.i
import com.vungle.ads.internal.l_2
import com.vungle.ads.internal.load.c_2
import com.vungle.ads.l0_2
import com.vungle.ads.q_2
import com.vungle.ads.t_2
import java.util.HashMap
import java.util.Random

/**
 * Runs one deferred call, selected by [caseId], on [target] with [argument].
 */
class TaskRunner(
    val caseId: Int,
    val target: Any?,
    val argument: Any?
) : Runnable {

    /**
     * Every branch casts before calling, so target and argument must match the case chosen at
     * construction; null passes the cast only where the type is nullable, as the Long in case 2.
     */
    override fun run() {
        when (caseId) {
            // The argument carries both the callback and its payload, which are unpacked and
            // dispatched together on the target.
            0 -> (target as CallbackDispatcher).also { runner ->
                val task = argument as PendingCallback
                runner.dispatch(task.callback, task.payload)
            }
            // The argument must be a HashMap; its entries are not checked here.
            1 -> (target as c7.a_2).also { adView ->
                c7.a_2.a(adView, argument as HashMap<*, *>)
            }
            2 -> AppLovinFullscreenActivity.b(
                target as AppLovinFullscreenActivity,
                argument as Long?
            )
            3 -> com.applovin.impl.adview.a_2.o(
                target as com.applovin.impl.adview.a_2,
                argument as AppLovinAd
            )
            4 -> (target as com.applovin.impl.adview.a_2).also { view ->
                com.applovin.impl.adview.a_2.a(view, argument as MotionEvent)
            }
            5 -> (target as com.applovin.impl.adview.a_2).also { view ->
                com.applovin.impl.adview.a_2.t(view, argument as WebView)
            }
            6 -> (target as com.applovin.impl.sdk.nativeAd.b_2).also { adapter ->
                com.applovin.impl.sdk.nativeAd.b_2.e(adapter, argument as AppLovinNativeAdImpl)
            }
            7 -> AppLovinAdapterAdViewListener.a(
                target as AppLovinAdapterAdViewListener,
                argument as AppLovinAd
            )
            8 -> BiddingBaseManager.a(
                target as BiddingBaseManager,
                argument as BiddingSignals
            )
            9 -> BiddingBaseManager.b(
                target as BiddingBaseManager,
                argument as String
            )
            10 -> ShowOperationState.b(
                target as ShowOperationState,
                argument as String
            )
            11 -> ShowOperationState.d(
                target as ShowOperationState,
                argument as UnityAds.UnityAdsShowCompletionState
            )
            // Cases 12 to 16 all take an l0_2 argument, differing only in the receiver type and
            // the helper invoked.
            12 -> q_2.a(target as q_2, argument as l0_2)
            13 -> t_2.a.b(target as t_2, argument as l0_2)
            14 -> M_2.b.c(target as M_2, argument as l0_2)
            15 -> d_2.a.e(target as d_2, argument as l0_2)
            16 -> l_2.a(target as l_2, argument as l0_2)
            17 -> c_2.c.b(target as c_2, argument as i)
            18 -> com.vungle.ads.internal.network.e_2.a(
                target as com.vungle.ads.internal.network.e_2,
                argument as String
            )
            19 -> com.vungle.ads.internal.platform.a_2.a(
                target as com.vungle.ads.internal.platform.a_2,
                argument as s1.a_2
            )
            20 -> com.vungle.ads.internal.ui.e_2.b(
                target as com.vungle.ads.internal.ui.e_2,
                argument as WebView
            )
            // Here the order is swapped: target is the Context and argument is the util.a_2
            // instance passed second.
            21 -> com.vungle.ads.internal.util.a_2.b(
                target as android.content.Context,
                argument as com.vungle.ads.internal.util.a_2
            )
            // Cases 22 and 23 use a String as target and a function as argument, and differ only
            // in the function's arity and helper.
            22 -> com.vungle.ads.internal.util.i.b(
                target as String,
                argument as Function2<Any?, Any?, Any?>
            )
            23 -> com.vungle.ads.internal.util.i.a(
                target as String,
                argument as Function1<Any?, Any?>
            )
            24 -> {
                // Reads both fields of the store: a must be a String and b an e5.g_2, and the list
                // argument is handed to h with that String.
                val store = target as i5.c_2
                (store.b as e5.g_2).h(
                    store.a as String,
                    argument as List<*>
                )
            }
            25 -> e7.a_2.c(
                target as e7.a_2,
                argument as String
            )
            26 -> {
                // nextInt(max(1000, 1)) yields 0 to 999, so the delay ranges from 5000 to 5999 ms;
                // for example a draw of 250 gives 5250.
                val delay = 5_000 + Random()
                    .nextInt(Math.max(10 * 100, 1))
                val handler = i2.g_2.a(
                    Looper.getMainLooper()
                )
                // The handler is built from the main looper, so the posted E6.r_2 task runs on the
                // main thread after the delay, using argument as its Context.
                handler.postDelayed(
                    E6.r_2(argument as Context, 3),
                    delay.toLong()
                )
            }
            27 -> {
                // Touch the static field so the class is initialized first
                JobInfoSchedulerService.b
                val service = target as JobInfoSchedulerService
                // Passing false tells the scheduler the job is done and should not be rescheduled.
                service.jobFinished(argument as JobParameters, false)
            }
            28 -> j0.b_2.a(
                target as j0.d_2,
                argument as LongSparseArray<*>
            )
            else -> {
                // Any caseId outside 0 to 28 lands here, so target must be a Runnable and argument
                // an I2.g_2.
                val wrappedTask = target as Runnable
                val frameOwner = argument as I2.g_2
                try {
                    wrappedTask.run()
                } finally {
                    // finally ensures a() is called on the owner even when the wrapped task
                    // throws; the exception still propagates after it.
                    frameOwner.a()
                }
            }
        }
    }
}
