/*
 * Wraps an int code, compares and hashes instances only by that code, and names it for toString
 * through describe.
 */
package app.font.resolve;

public final class FontSelection {
    public final int value;

    public FontSelection(int value) {
        this.value = value;
    }

    public static final boolean intEquals(int a, int b) {
        return a == b;
    }

    /**
     * 0 maps to None, 1 to All, 2 to Weight and 3 to Style; any other value, such as 4 or -1,
     * gives Invalid.
     */
    public static String describe(int value) {
        return intEquals(value, 0) ? "None" :
                intEquals(value, 1) ? "All" :
                        intEquals(value, 2) ? "Weight" :
                                intEquals(value, 3) ? "Style" : "Invalid";
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof FontSelection)
                && this.value == ((FontSelection) obj).value;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.value);
    }

    @Override
    public final String toString() {
        return describe(this.value);
    }
}
