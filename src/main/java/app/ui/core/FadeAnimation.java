/*
 * Picks an animation spec for moving alpha to a target value and runs it on the given animatable,
 * or calls e directly when no spec applies. Three shared D0_2 specs are built once. One uses 120
 * with A_2.a. The other two use 150 and 120 with a v_2 built from 0.4, 0, 0.6 and 1.
 */
package app.ui.core;

import a1.e_2;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import u.A_2;
import u.D0_2;
import u.c_2;
import u.v_2;

import z.b_2;
import z.d_2;
import z.g_2;
import z.i;
import z.m_2;

public abstract class FadeAnimation {

    public static final D0_2 fastFade;
    public static final D0_2 focusFade;
    public static final D0_2 unfocusFade;

    static {
        v_2 focusEasing = new v_2(0.4f, 0.0f, 0.6f, 1.0f);
        fastFade = new D0_2(120, A_2.a, 2);
        focusFade = new D0_2(150, focusEasing, 2);
        unfocusFade = new D0_2(120, focusEasing, 2);
    }

    public static final Object animateAlpha(c_2 animatable, float targetAlpha, i from, i to, SuspendLambda suspendLambda) {
        D0_2 spec = null;
        boolean isPressLike = to instanceof m_2 || to instanceof b_2
                || to instanceof g_2 || to instanceof d_2;
        // A non-null to takes precedence over from: an m_2, b_2, g_2 or d_2 gives fastFade, and
        // any other non-null to gives no spec even when from is set.
        if (to != null) {
            if (isPressLike) {
                spec = fastFade;
            }
        } else if (from != null) {
            boolean isPressOrFocus = from instanceof m_2 || from instanceof b_2;
            if (isPressOrFocus) {
                spec = focusFade;
            } else if (from instanceof g_2) {
                spec = unfocusFade;
            } else if (from instanceof d_2) {
                spec = focusFade;
            }
        }

        Unit unit = Unit.INSTANCE;
        if (spec != null) {
            e_2 target = new e_2(targetAlpha);
            Object result = c_2.c(animatable, target, spec, suspendLambda);
            // A suspension marker is passed up unchanged; any other result is replaced by Unit.
            return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : unit;
        }

        e_2 snap = new e_2(targetAlpha);
        Object snapResult = animatable.e(snap, suspendLambda);
        return snapResult == CoroutineSingletons.COROUTINE_SUSPENDED ? snapResult : unit;
    }
}
