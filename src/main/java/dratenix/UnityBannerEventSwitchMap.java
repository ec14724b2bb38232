/*
 * Static table indexed by e_2 ordinals. LOADED, OPENED, CLICKED, CLOSED and LEFT_APPLICATION map
 * to 1 through 5, and any other constant keeps 0. The array length follows e_2.values().
 */
package dratenix;

import com.google.ads.mediation.unity.e_2;

// Lookup table from ad event ordinals to switch cases
public abstract class UnityBannerEventSwitchMap {
    public static final int[] $SwitchMap$com$google$ads$mediation$unity$e_2 = new int[e_2.values().length];

    static {
        try {
            // Each store sits in its own try. If a constant is missing at run time,
            // NoSuchFieldError is caught and the later entries are still filled.
            $SwitchMap$com$google$ads$mediation$unity$e_2[e_2.LOADED.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            $SwitchMap$com$google$ads$mediation$unity$e_2[e_2.OPENED.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            $SwitchMap$com$google$ads$mediation$unity$e_2[e_2.CLICKED.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {}
        try {
            $SwitchMap$com$google$ads$mediation$unity$e_2[e_2.CLOSED.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {}
        try {
            $SwitchMap$com$google$ads$mediation$unity$e_2[e_2.LEFT_APPLICATION.ordinal()] = 5;
        } catch (NoSuchFieldError ignored) {}
    }
}
