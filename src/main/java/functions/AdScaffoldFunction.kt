/*
 * Lets a generic seven-argument call reach the typed f: invoke casts each argument to the type f
 * declares and turns the changed flags into an Int.
 */
package functions

/** The ad scaffold's seven-argument composable function, which Java-side callers reach as f. */
interface AdScaffoldFunction : Function7<Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?> {
    fun f(
        content: d0.a_2,
        showAppOpenAd: Function0<*>,
        showInterstitialAd: Function2<*, *, *>,
        showRewardedInterstitialAd: Function2<*, *, *>,
        showRewardedAd: Function2<*, *, *>,
        composer: V.q_2,
        changed: Int,
    ): Any

    /**
     * A wrong argument type throws ClassCastException here; p7 may be any Number, so a Long 3
     * becomes the Int 3.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?, p5: Any?, p6: Any?, p7: Any?): Any? =
        f(p1 as d0.a_2, p2 as Function0<*>, p3 as Function2<*, *, *>, p4 as Function2<*, *, *>,
            p5 as Function2<*, *, *>, p6 as V.q_2, (p7 as Number).toInt())
}
