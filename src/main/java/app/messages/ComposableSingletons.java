/*
 * Holds one d0.a_2 wrapper per content lambda, each built once with a fixed numeric key and false.
 * lambda0, lambda1, lambda5 and lambda6 wrap ComposableLambda kinds 0, 1, 2 and 3, and lambda2 to
 * lambda4 wrap the three ComposableContent instances.
 */
package app.messages;

public abstract class ComposableSingletons {
    public static final d0.a_2 lambda0;
    public static final d0.a_2 lambda1;
    public static final d0.a_2 lambda2;
    public static final d0.a_2 lambda3;
    public static final d0.a_2 lambda4;
    public static final d0.a_2 lambda5;
    public static final d0.a_2 lambda6;

    static {
        ComposableLambda composableLambda = ComposableLambda.instance0;
        // Reading ComposableLambda.instance0 triggers that class's static initialization first, so
        // its instances are set before they are wrapped here.
        lambda0 = new d0.a_2(1660799966, composableLambda, false);
        ComposableLambda composableLambda2 = ComposableLambda.instance1;
        lambda1 = new d0.a_2(1468097314, composableLambda2, false);
        ComposableContent firstContent = ComposableContent.first;
        lambda2 = new d0.a_2(-679394842, firstContent, false);
        ComposableContent secondContent = ComposableContent.second;
        lambda3 = new d0.a_2(1347803104, secondContent, false);
        ComposableContent thirdContent = ComposableContent.third;
        lambda4 = new d0.a_2(657971614, thirdContent, false);
        ComposableLambda composableLambda3 = ComposableLambda.instance2;
        lambda5 = new d0.a_2(605315449, composableLambda3, false);
        ComposableLambda composableLambda4 = ComposableLambda.instance3;
        lambda6 = new d0.a_2(260399704, composableLambda4, false);
    }
}
