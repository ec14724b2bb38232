/*
 * Static tables of attribute resource IDs, one int array per component kind, all built once when
 * the class loads.
 */
package app.res.styleables;

public abstract class StyleableIds {

   public static final int[] themeAttrs;
   public static final int[] textAppearanceAttrs;
   public static final int[] colorAttrs;
   public static final int[] buttonAttrs;
   public static final int[] chipAttrs;
   public static final int[] toolbarAttrs;
   public static final int[] dialogAttrs;
   public static final int[] switchAttrs;
   public static final int[] sliderAttrs;
   public static final int[] sheetAttrs;
   public static final int[] cardAttrs;

   static {
      // Every array lists its IDs in ascending order. A TypedArray obtained with one of these
      // arrays is indexed by position, so inserting or removing an entry shifts every later index.
      themeAttrs = new int[]{16843247, 16843248, 16843249, 2130968748, 2130968982, 2130968983};
      textAppearanceAttrs = new int[]{16843250, 16843251, 16843252, 16843253, 16843254, 16843255, 2130968741, 2130968742, 2130968743, 2130968747, 2130968888, 2130968912};
      colorAttrs = new int[]{2130969036};
      buttonAttrs = new int[]{16842930, 16843256, 2130968776, 2130968777, 2130969036};
      // chipAttrs equals the first four entries of buttonAttrs; they are separate arrays, so
      // editing one leaves the other unchanged.
      chipAttrs = new int[]{16842930, 16843256, 2130968776, 2130968777};
      toolbarAttrs = new int[]{16842754, 16842765, 16842766, 16842994, 16843233, 16843238, 16843240, 16843241, 16843242, 16843243, 16843244, 16843245, 16843246, 16843491, 16844124, 16844129, 2130968662, 2130968664, 2130968737, 2130968738, 2130968773, 2130968774, 2130968800, 2130968808, 2130968809, 2130968820, 2130968822, 2130968826, 2130968892, 2130968902, 2130968948, 2130968952, 2130968959, 2130968981, 2130969015, 2130969039};
      dialogAttrs = new int[]{16843239, 2130968818, 2130968893};
      switchAttrs = new int[]{16843039, 16843040, 2130968871, 2130968872};
      sliderAttrs = new int[]{16842994, 16843062, 2130968618, 2130968882, 2130968945, 2130968955, 2130969034};
      sheetAttrs = new int[]{16843247, 16843248, 16843249, 16843627, 16843628, 2130968748, 2130968982, 2130968983, 2130968990, 2130968991};
      // cardAttrs holds the same IDs as sheetAttrs but is its own array.
      cardAttrs = new int[]{16843247, 16843248, 16843249, 16843627, 16843628, 2130968748, 2130968982, 2130968983, 2130968990, 2130968991};
   }
}
