/*
 * Plain holder pairing a Y_2 value with an l0_2 value, both fixed at construction.
 */
package app.ui.core;

import T8.l0_2;

import v.Y_2;

public final class ColorPair {
    public final Y_2 color;
    public final l0_2 brush;

    public ColorPair(Y_2 color, l0_2 brush) {
        this.color = color;
        this.brush = brush;
    }
}
