/*
 * Lets a resolver rewrite a weight value before lookup; the default returns its argument
 * unchanged.
 */
package app.font.resolve;

public interface FontInterceptor {
    boolean begin$ = begin$();

    static boolean begin$() {
        InitHolder holder = InitHolder.INSTANCE;
        return true;
    }

    default ColorValue intercept(ColorValue fontKey) {
        return fontKey;
    }
}
