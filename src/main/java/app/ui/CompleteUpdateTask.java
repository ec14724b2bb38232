package app.ui;

import T1.j_2;
import T1.k_2;

import n4.e_2;

import p4.b_2;

public final class CompleteUpdateTask implements j_2 {
    public final e_2 manager;
    public final b_2 listener;

    public CompleteUpdateTask(k_2 lifecycleOwnerWrapper, e_2 manager, b_2 listener) {
        this.manager = manager;
        this.listener = listener;
    }

    /**
     * Each run passes the same listener instance given at construction to the manager.
     */
    @Override
    public final void a() {
        this.manager.c(this.listener);
    }
}
