/*
 * Function2 that ThemeContent stores in r().d so the theme can run again with the darkTheme and
 * flags it was built with.
 */
package app.ui;

import t8.D_2;

public final class ThemeWrapper implements kotlin.jvm.functions.Function2 {
    public final boolean darkTheme;
    public final int changedFlags;

    public ThemeWrapper(boolean darkTheme, int changedFlags) {
        d0.a_2 lambdaZero = ComposableSingletons.lambdaZero;
        this.darkTheme = darkTheme;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composer, Object l){
        V.m_2 p = (V.m_2)composer;
        // ORs 1 into the stored flags before passing them through V.d_2.X. The stored darkTheme is
        // the value ThemeContent ended with, which may differ from what its caller passed.
        int changedFlags = V.d_2.X(this.changedFlags | 1);
        d0.a_2 lambdaZero = ComposableSingletons.lambdaZero;
        AppTheme.ThemeContent(this.darkTheme, p, changedFlags);
        return D_2.a;
    }
}
