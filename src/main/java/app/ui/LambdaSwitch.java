/*
 * One Function2 class serves three composable bodies, selected by index: 0 shows ConsentGate, 1
 * runs AppTheme.ThemeContent, and any other index shows AvatarImage.Content. ComposableSingletons
 * wraps the three shared instances as lambdaOne, lambdaTwo and lambdaThree. Each branch first
 * tests the changed flags and may call L() and return Unit without emitting.
 */
package app.ui;

import talvitia.TalviTiaUtilsKt;

import app.fieldpath.AvatarImage;

import t8.D_2;

public final class LambdaSwitch implements kotlin.jvm.functions.Function2 {
    public final int index;
    public static final LambdaSwitch firstInstance = new LambdaSwitch(0);
    public static final LambdaSwitch secondInstance = new LambdaSwitch(1);
    public static final LambdaSwitch thirdInstance = new LambdaSwitch(2);

    public LambdaSwitch(int index) {
        this.index = index;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        D_2 unit = D_2.a;
        // Cases 0 and 1 return; index 2, and any index not listed, falls through to the code after
        // the switch.
        switch (this.index) {
            case 0: {
                V.m_2 composer = (V.m_2)composerArg;
                // changedArg must be a Number. x() is consulted only when its low two bits equal
                // 2: for example 6 & 3 = 2 checks x(), while 7 & 3 = 3 does not.
                if ((((Number) changedArg).intValue() & 3) == 2) {
                    V.q_2 composerImpl = (V.q_2) composer;
                    if (composerImpl.x()) {
                        composerImpl.L();
                        return unit;
                    }
                }
                d0.a_2 lambda = ComposableSingletons.lambdaZero;
                TalviTiaUtilsKt.ConsentGate(composer.getComposer(), 6);
                return unit;
            }
            case 1: {
                V.m_2 composer = (V.m_2)composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2) {
                    V.q_2 composerImpl = (V.q_2) composer;
                    if (composerImpl.x()) {
                        composerImpl.L();
                        return unit;
                    }
                }
                d0.a_2 lambda = ComposableSingletons.lambdaZero;
                // Passes false with flags 48. Since 48 has the 1 bit clear, ThemeContent takes
                // darkTheme from uiMode instead of this false.
                AppTheme.ThemeContent(false, composer, 48);
                return unit;
            }
        }
        V.m_2 composer = (V.m_2)composerArg;
        if ((((Number) changedArg).intValue() & 3) == 2) {
            V.q_2 composerImpl = (V.q_2) composer;
            if (composerImpl.x()) {
                composerImpl.L();
                return unit;
            }
        }
        d0.a_2 lambda = ComposableSingletons.lambdaZero;
        AvatarImage.Content(composer, 6);
        return unit;
    }
}
