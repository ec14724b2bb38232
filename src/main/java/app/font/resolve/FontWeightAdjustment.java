/*
 * Implements FontInterceptor by adding a fixed amount to a ColorValue's weight and wrapping the
 * result of B_2.t, called with that sum and the bounds 1 and 1000, in a new ColorValue. Two
 * instances are equal exactly when their adjustments match.
 */
package app.font.resolve;

import O8.B_2;

public final class FontWeightAdjustment implements FontInterceptor {
    public final int adjustment;

    public FontWeightAdjustment(int adjustment) {
        this.adjustment = adjustment;
    }

    @Override
    public final ColorValue intercept(ColorValue fontKey) {
        int adjustment = this.adjustment;
        // Zero and Integer.MAX_VALUE both return the key unchanged, so MAX_VALUE never reaches the
        // addition below, where a positive weight would overflow it.
        if (adjustment == 0 || adjustment == Integer.MAX_VALUE) {
            return fontKey;
        }
        // Example: weight 400 with adjustment 300 passes 700, 1 and 1000 to B_2.t.
        int unclamped = fontKey.weight + adjustment;
        int coerced = B_2.t(unclamped, 1, 1000);
        return new ColorValue(coerced);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof FontWeightAdjustment)) return false;
        return this.adjustment == ((FontWeightAdjustment) obj).adjustment;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.adjustment);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("AndroidFontResolveInterceptor(fontWeightAdjustment=");
        sb.append(this.adjustment);
        sb.append(')');
        return sb.toString();
    }
}
