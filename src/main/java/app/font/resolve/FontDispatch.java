/*
 * Builds one shared LoggingExceptionHandler from B_2.b and 1 when the class initializes;
 * TypefaceLoader reads it as fontScope.
 */
package app.font.resolve;

import M2.LoggingExceptionHandler;

import T8.B_2;

public final class FontDispatch {

    public static final LoggingExceptionHandler fontScope;

    static {
        B_2 dispatcher = B_2.b;
        fontScope = new LoggingExceptionHandler(dispatcher, 1);
    }
}
