/*
 * Builds a case-0 ContentLambda from the content and four ad callbacks, wraps it through d0.b_2.b
 * with a fixed key and passes it to users.UserGate.show with flags 48. The bits in changed and the
 * results of composer.h decide whether that call is made or composer.L() runs instead.
 */
package app.ui

object AdScaffold : functions.AdScaffoldFunction {
    override fun f(
        content: d0.a_2,
        showAppOpenAd: Function0<*>,
        showInterstitialAd: Function2<*, *, *>,
        showRewardedInterstitialAd: Function2<*, *, *>,
        showRewardedAd: Function2<*, *, *>,
        composer: V.q_2,
        changed: Int,
    ): Any {
        // Work out which arguments changed so that recomposition can be skipped.
        var dirty = if ((changed and 6) == 0) (if (composer.h(content)) 4 else 2) or changed else changed
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composer.h(showAppOpenAd)) 32 else 16)
        }
        if ((changed and 0x180) == 0) {
            dirty = dirty or (if (composer.h(showInterstitialAd)) 256 else 128)
        }
        if ((changed and 0xc00) == 0) {
            dirty = dirty or (if (composer.h(showRewardedInterstitialAd)) 2048 else 1024)
        }
        val allDirty = if ((changed and 0x6000) == 0) dirty or (if (composer.h(showRewardedAd)) 16384 else 8192) else dirty
        // Each argument owns a bit pair. The test needs the 2, 16, 128, 1024 and 8192 bits plus
        // 0x10000, with bit 0 clear and composer.x() true. Example: changed = 65536 with every h
        // false gives 74898, so x() decides.
        if ((0x12493 and allDirty) == 74898 && composer.x()) {
            composer.L()
        } else {
            users.UserGate.show(
                null,
                d0.b_2.b(
                    -1374145302,
                    ContentLambda(content, showAppOpenAd, showInterstitialAd, showRewardedInterstitialAd, showRewardedAd),
                    composer
                ),
                composer,
                48
            )
        }
        return Unit
    }
}
