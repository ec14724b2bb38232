package app.ui;

import o0.K_2;

/**
 * Several names hold identical values, so editing one leaves its twins unchanged. colorGray246 is
 * built from three 246 components instead of one packed value.
 */
public abstract class ColorPalette {
    public static final long colorBlack = K_2.d(4278190080L);
    public static final long colorCream = K_2.d(4294309365L);
    public static final long colorSilver = K_2.d(4293848814L);
    public static final long colorPureWhite = K_2.d(4294967295L);
    public static final long colorWhiteOpaque = K_2.d(4294967295L);
    public static final long colorIvory = K_2.d(4294309365L);
    public static final long colorGray246 = K_2.e(246, 246, 246);

    public static final long colorWhiteAlt = K_2.d(4294967295L);
    public static final long colorSlate = K_2.d(4282664004L);
    public static final long colorSteel = K_2.d(4284900966L);
    public static final long colorForest = K_2.d(4280427042L);
    public static final long colorOcean = K_2.d(4281545523L);
    public static final long colorSlateAlt = K_2.d(4282664004L);
    public static final long colorSlateDeep = K_2.d(4282664004L);
}
