/*
 * Pairs an AtomicReference that starts at null with a c_2 made by d_2.a().
 */
package app.ui.core;

import java.util.concurrent.atomic.AtomicReference;

import d9.c_2;
import d9.d_2;

public final class SuspendCell {
    public final AtomicReference ref = new AtomicReference(null);
    public final c_2 completion = d_2.a();
}
