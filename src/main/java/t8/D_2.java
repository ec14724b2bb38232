package t8;

/** The Unit value the Java-side lambdas return. */
public final class D_2 {
    public static final D_2 a = new D_2();

    private D_2() {
    }
}
