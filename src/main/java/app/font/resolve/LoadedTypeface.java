/*
 * Wraps a Typeface as a U0_2 value; getValue returns it, and the constructor sets loaded to true
 * for every instance.
 */
package app.font.resolve;

import V.U0_2;

import android.graphics.Typeface;

public final class LoadedTypeface implements U0_2 {

    public final Typeface typeface;
    public final boolean loaded;

    public LoadedTypeface(Typeface typeface) {
        this.typeface = typeface;
        this.loaded = true;
    }

    @Override
    public final Object getValue() {
        return this.typeface;
    }
}
