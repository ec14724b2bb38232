/*
 * Picks a light or dark color scheme, keeps a StatusBarUpdater for it, and wraps
 * ComposableSingletons.lambdaOne in Material3Theme with that scheme. ThemeContent reads and
 * rewrites an int flag set from its caller, and the uiMode check below decides the final
 * darkTheme. Whether it skips or emits, it stores a ThemeWrapper in the r() result when r() is
 * non-null. That ThemeWrapper carries the final darkTheme and the caller's original flags, and
 * calls back into ThemeContent with them.
 */
package app.ui;

import material3.Material3Theme;
import material3.PackedColorScheme;
import material3.ColorSchemes;

import V.p0_2;

import android.content.res.Configuration;
import android.view.View;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

/**
 * Both schemes are built once at class load. lightColors comes from ColorSchemes.light with
 * ColorPalette's first group, colorIvory twice, and two trailing integers. darkColors calls the
 * PackedColorScheme constructor directly, mixing ColorPalette's second group with DarkColorTokens.
 */
public abstract class AppTheme {
    // Light mode colors
    public static final PackedColorScheme lightColors = ColorSchemes.light(
            ColorPalette.colorBlack,
            ColorPalette.colorCream,
            ColorPalette.colorSilver,
            ColorPalette.colorPureWhite,
            ColorPalette.colorWhiteOpaque,
            ColorPalette.colorGray246,
            ColorPalette.colorIvory,
            ColorPalette.colorIvory, -1073913990, 14);

    // Dark mode colors
    public static final PackedColorScheme darkColors = new PackedColorScheme(ColorPalette.colorWhiteAlt, material3.DarkColorTokens.onPrimary, ColorPalette.colorSlate, material3.DarkColorTokens.onPrimaryContainer, material3.DarkColorTokens.inversePrimary, material3.DarkColorTokens.secondary, material3.DarkColorTokens.onSecondary, ColorPalette.colorSteel, material3.DarkColorTokens.onSecondaryContainer, material3.DarkColorTokens.tertiary, material3.DarkColorTokens.onTertiary, material3.DarkColorTokens.tertiaryContainer, material3.DarkColorTokens.onTertiaryContainer, ColorPalette.colorForest, material3.DarkColorTokens.onBackground, ColorPalette.colorOcean, material3.DarkColorTokens.onSurface, ColorPalette.colorSlateDeep, material3.DarkColorTokens.onSurfaceVariant, ColorPalette.colorWhiteAlt, material3.DarkColorTokens.inverseSurface, material3.DarkColorTokens.inverseOnSurface, material3.DarkColorTokens.error, material3.DarkColorTokens.onError, material3.DarkColorTokens.errorContainer, material3.DarkColorTokens.onErrorContainer, material3.DarkColorTokens.outline, material3.DarkColorTokens.outlineVariant, material3.DarkColorTokens.scrim, material3.DarkColorTokens.surfaceBright, material3.DarkColorTokens.surfaceContainer, ColorPalette.colorSlateAlt, material3.DarkColorTokens.surfaceContainerHighest, ColorPalette.colorSlateAlt, material3.DarkColorTokens.surfaceContainerLowest, material3.DarkColorTokens.surfaceDim);

    public static final void ThemeContent(boolean darkTheme, V.m_2 value, int intValue) {
        final d0.a_2 lambdaOne = ComposableSingletons.lambdaOne;
        V.q_2 composer = (V.q_2)value;
        composer.T(190122989);
        int intValue2;
        // When neither bit of 0x6 is set, 2 is ORed in; LambdaSwitch passes 48, which gives 50.
        if ((intValue & 6) == 0) {
            intValue2 = intValue | 2;
        } else {
            intValue2 = intValue;
        }
        // Bits 0x30 that are already set are kept; otherwise h(lambdaOne) picks 32 or 16. For 48
        // the bits are set, so h is not called.
        if ((intValue & 0x30) == 0) {
            intValue2 |= composer.h(lambdaOne) ? 32 : 16;
        }
        // For 48, 50 & 0x13 is 0x12, so the x() result decides between L() and full emission.
        if ((intValue2 & 0x13) == 0x12 && composer.x()) {
            composer.L();
        } else {
            composer.N();
            // Unless bit 1 is set while w() is false, darkTheme is replaced from uiMode's night bits.
            if ((intValue & 0x1) != 0 && !composer.w()) {
                composer.L();
            } else if ((composer.k(AndroidCompositionLocals_androidKt.getLocalConfiguration()).uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES) {
                darkTheme = true;
            } else {
                darkTheme = false;
            }
            // Clears the 0x2, 0x4 and 0x8 bits, so 50 becomes 48.
            int themeFlags = intValue2 & 0xFFFFFFF1;
            composer.q();
            PackedColorScheme colors;
            // The same chosen scheme feeds both the StatusBarUpdater and Material3Theme.
            if (darkTheme) {
                colors = AppTheme.darkColors;
            } else {
                colors = AppTheme.lightColors;
            }
            View view = composer.k(AndroidCompositionLocals_androidKt.getLocalView());

            composer.R(1013036948);
            // In a layout editor, View.isInEditMode() is true, and no StatusBarUpdater is built or
            // passed to V.d_2.h.
            if (!view.isInEditMode()) {
                composer.R(1013038337);
                // The non-short-circuit | runs all three calls every time, even after one returns
                // true.
                boolean changed = composer.h(view) | composer.f(colors) | composer.g(darkTheme);

                Object g = composer.G();
                // A new StatusBarUpdater is built and given to b0 only when changed is true or G()
                // returns Composer's Empty marker; otherwise the instance from G() is reused.
                if (changed || g == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                    g = new StatusBarUpdater(view, colors, darkTheme);
                    composer.b0(g);
                }
                kotlin.jvm.functions.Function0 p4 = (kotlin.jvm.functions.Function0)g;
                composer.p(false);
                V.d_2.h(p4, composer);
            }
            composer.p(false);
            // themeFlags << 6 & 0x1C00 moves themeFlags bits 0x70 up to 0x1C00; 48 gives 3072.
            // lambdaOne holds LambdaSwitch index 0, so the themed content is ConsentGate.
            Material3Theme.theme(colors, null, null, lambdaOne, composer, themeFlags << 6 & 0x1C00);
        }
        // This runs on the skipped path too. On that path darkTheme is still the argument;
        // otherwise it is the value after the uiMode check.
        final p0_2 r = composer.r();
        if (r != null) {
            r.d = new ThemeWrapper(darkTheme, intValue);
        }
    }
}
