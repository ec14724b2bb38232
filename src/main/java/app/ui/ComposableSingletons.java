/*
 * Builds four d0.a_2 wrappers once, at class initialization. Each takes an integer key, a body
 * object and false, and is exposed as a shared static field.
 */
package app.ui;

public abstract class ComposableSingletons {
    public static final d0.a_2 lambdaZero;
    public static final d0.a_2 lambdaOne;
    public static final d0.a_2 lambdaTwo;
    public static final d0.a_2 lambdaThree;

    static {
        AdScaffold adScaffold = AdScaffold.INSTANCE;
        d0.a_2 composableLambda1 = new d0.a_2(1024537888, adScaffold, false);
        lambdaZero = composableLambda1;
        // lambdaOne, lambdaTwo and lambdaThree wrap LambdaSwitch indexes 0, 1 and 2;
        // AppTheme.ThemeContent hands lambdaOne to Material3Theme.
        LambdaSwitch markUncensored_1 = LambdaSwitch.firstInstance;
        d0.a_2 composableLambda = new d0.a_2(-267582437, markUncensored_1, false);
        lambdaOne = composableLambda;
        LambdaSwitch markUncensored = LambdaSwitch.secondInstance;
        composableLambda = new d0.a_2(-516755208, markUncensored, false);
        lambdaTwo = composableLambda;
        LambdaSwitch markUncensored_2 = LambdaSwitch.thirdInstance;
        composableLambda = new d0.a_2(-1025567742, markUncensored_2, false);
        lambdaThree = composableLambda;
    }
}
