/*
 * Holds a shared empty Cache constant and a mutable static cache slot.
 */
package app.coroutine.base;

import cache.Cache;

public abstract class Registry {
public static final Cache EMPTY = new Cache(null, null, null);
public static Cache cached;
}
