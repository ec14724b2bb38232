/*
 * Holds fourteen d0.a_2 wrappers, each created once at class load from its own int constant, a
 * content body and false. The bodies come from ScreenContentLambda, SubcomposeImageContent and
 * DialogButtonContent, and several fields wrap the same source.
 */
package app.userflow;

public abstract class UserComposables {

   public static final d0.a_2 avatarLambda;
   public static final d0.a_2 dialogLambda;
   public static final d0.a_2 emptyStateLambda;
   public static final d0.a_2 errorLambda;
   public static final d0.a_2 followButtonLambda;
   public static final d0.a_2 footerLambda;
   public static final d0.a_2 headerLambda;
   public static final d0.a_2 loadingLambda;
   public static final d0.a_2 menuLambda;
   public static final d0.a_2 searchBarLambda;
   public static final d0.a_2 sheetLambda;
   public static final d0.a_2 toolbarIconLambda;
   public static final d0.a_2 topBarLambda;
   public static final d0.a_2 userItemLambda;

   static {
      // What a field renders is set by its second argument, not its name: searchBarLambda wraps
      // lambdaError, errorLambda wraps lambdaEmptyState, and avatarLambda wraps the OK button.
      topBarLambda = new d0.a_2(-1220182336, ScreenContentLambda.lambdaTopBar, false);
      loadingLambda = new d0.a_2(1964263361, ScreenContentLambda.lambdaLoading, false);
      // userItemLambda, headerLambda and toolbarIconLambda all wrap what getEmptySlot returns;
      // emptyStateLambda, sheetLambda and footerLambda all wrap what getSizedSlot returns.
      userItemLambda = new d0.a_2(-1075763985, SubcomposeImageContent.INSTANCE.getEmptySlot(), false);
      emptyStateLambda = new d0.a_2(-900789383, SubcomposeImageContent.INSTANCE.getSizedSlot(), false);
      searchBarLambda = new d0.a_2(1504684968, ScreenContentLambda.lambdaError, false);
      errorLambda = new d0.a_2(1774051729, ScreenContentLambda.lambdaEmptyState, false);
      avatarLambda = new d0.a_2(-1826168514, DialogButtonContent.INSTANCE.getOkButton(), false);
      followButtonLambda = new d0.a_2(1857529724, DialogButtonContent.INSTANCE.getCancelButton(), false);
      menuLambda = new d0.a_2(606943895, ScreenContentLambda.lambdaFooter, false);
      dialogLambda = new d0.a_2(301309366, ScreenContentLambda.lambdaSnackbar, false);
      headerLambda = new d0.a_2(662873890, SubcomposeImageContent.INSTANCE.getEmptySlot(), false);
      sheetLambda = new d0.a_2(1440589484, SubcomposeImageContent.INSTANCE.getSizedSlot(), false);
      toolbarIconLambda = new d0.a_2(-1802900549, SubcomposeImageContent.INSTANCE.getEmptySlot(), false);
      footerLambda = new d0.a_2(-2011351823, SubcomposeImageContent.INSTANCE.getSizedSlot(), false);
   }
}
