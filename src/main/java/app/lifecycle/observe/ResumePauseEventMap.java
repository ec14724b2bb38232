/*
 * Maps each Lifecycle.Event ordinal to a switch case: ON_RESUME gives 1, ON_PAUSE gives 2, and
 * every other event gives 0. A NoSuchFieldError for a constant missing at runtime leaves its slot
 * at 0.
 */
package app.lifecycle.observe;

import androidx.lifecycle.Lifecycle;

public abstract class ResumePauseEventMap {
    public static final int[] $SwitchMap$androidx$lifecycle$Lifecycle$Event;

    static {
        int[] map = new int[Lifecycle.Event.values().length];
        try {
            map[Lifecycle.Event.ON_RESUME.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
            // constant missing from the runtime enum
        }
        try {
            map[Lifecycle.Event.ON_PAUSE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
            // constant missing from the runtime enum
        }
        $SwitchMap$androidx$lifecycle$Lifecycle$Event = map;
    }
}
