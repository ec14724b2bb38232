/*
 * Holds packed color constants for AppTheme: the fields through colorGray246 feed lightColors, and
 * the rest feed darkColors.
 */
package app.ui;

import graphics.PackedColors;

public abstract class ColorPalette {
    public static final long colorBlack = PackedColors.fromArgb(4278190080L);
    public static final long colorCream = PackedColors.fromArgb(4294309365L);
    public static final long colorSilver = PackedColors.fromArgb(4293848814L);
    /**
     * colorPureWhite, colorWhiteOpaque and colorWhiteAlt share one literal, as do colorCream with
     * colorIvory and the three Slate fields. Each is a separate field, so editing one leaves the
     * others unchanged.
     */
    public static final long colorPureWhite = PackedColors.fromArgb(4294967295L);
    public static final long colorWhiteOpaque = PackedColors.fromArgb(4294967295L);
    public static final long colorIvory = PackedColors.fromArgb(4294309365L);
    /**
     * Uses fromRgb with three arguments, not fromArgb with a single literal.
     */
    public static final long colorGray246 = PackedColors.fromRgb(246, 246, 246);

    public static final long colorWhiteAlt = PackedColors.fromArgb(4294967295L);
    public static final long colorSlate = PackedColors.fromArgb(4282664004L);
    public static final long colorSteel = PackedColors.fromArgb(4284900966L);
    public static final long colorForest = PackedColors.fromArgb(4280427042L);
    public static final long colorOcean = PackedColors.fromArgb(4281545523L);
    public static final long colorSlateAlt = PackedColors.fromArgb(4282664004L);
    public static final long colorSlateDeep = PackedColors.fromArgb(4282664004L);
}
