/*
 * Shares one FontCacheBox, built with 7, across the package; class initialization also constructs
 * a Placeholder.
 */
package app.font.resolve;

import H2.FontCacheBox;

import F5.Placeholder;

public abstract class FontDefaults {

    public static final FontCacheBox cacheHolder = new FontCacheBox(7);

    static {
        new Placeholder();
    }
}
