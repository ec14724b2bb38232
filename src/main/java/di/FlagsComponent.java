package di;

import D.b0_2;

import app.ui.ActivityInjector;

import y4.w_2;

public final class FlagsComponent implements ActivityInjector, j7.a_2, j7.g_2, m7.a_2 {
    public final AppComponent appComponent;
    public final ServiceComponent serviceComponent;

    public FlagsComponent(AppComponent appComponent, ServiceComponent serviceComponent) {
        this.appComponent = appComponent;
        this.serviceComponent = serviceComponent;
    }

    // Keys are class names that are looked up at runtime.
    public final n7.b_2 a() {
        // The size 10 given here and to the builder matches the ten keys added below; change all
        // three together when adding or removing a key.
        t.e_2.c(10, "expectedSize");
        b0_2 builder = new b0_2(10, 10);
        builder.n("R2.E",
                true);
        builder.n("S2.q",
                true);
        builder.n("T2.D",
                true);
        builder.n("U2.J",
                true);
        builder.n("W2.s",
                true);
        builder.n("X2.i",
                true);
        builder.n("Y2.p",
                true);
        builder.n("a3.e",
                true);
        builder.n("P2.f",
                true);
        builder.n("b3.M",
                true);
        // Each call builds a new map and a new n7.b_2, so no state is shared between calls.
        w_2 map = builder.c();
        return new n7.b_2(map);
    }
}
