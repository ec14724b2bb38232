/*
 * Bundles five slot functions and a User into one composable Function2 that forwards them to
 * app.nav.MainScaffold.render each time it runs without skipping.
 */
package app.ui;

import codes.stable.apps.messenger.ui.user.User;

import t8.D_2;

public final class ScaffoldContent implements kotlin.jvm.functions.Function2 {
    public final kotlin.jvm.functions.Function2 contentBlock;
    public final kotlin.jvm.functions.Function0 contentState;
    public final kotlin.jvm.functions.Function2 header;
    public final kotlin.jvm.functions.Function2 footer;
    public final kotlin.jvm.functions.Function2 bottomBar;
    public final User user;

    /**
     * Parameter names do not match the fields: the third argument, named bottomBar, is stored in
     * header, and the fifth goes into bottomBar.
     */
    public ScaffoldContent(kotlin.jvm.functions.Function2 function, kotlin.jvm.functions.Function0 contentState, kotlin.jvm.functions.Function2 bottomBar, kotlin.jvm.functions.Function2 function3, kotlin.jvm.functions.Function2 function4, User user) {
        this.contentBlock = function;
        this.contentState = contentState;
        this.header = bottomBar;
        this.footer = function3;
        this.bottomBar = function4;
        this.user = user;
    }

    @Override
    public final Object invoke(Object composer, Object l){
        V.m_2 p = (V.m_2)composer;
        // When the low two flag bits equal 2 and x() is true, L() replaces emitting. Otherwise
        // every part goes to MainScaffold.render with a null slot and flags 0.
        if ((((Number) l).intValue() & 3) == 2 && ((V.q_2)p).x()) {
            ((V.q_2)p).L();
        } else {
            kotlin.jvm.functions.Function2 p2 = contentBlock;
            kotlin.jvm.functions.Function2 p3 = bottomBar;
            // Arguments reach render in the same positions they had in the constructor, so
            // renaming or reordering fields here changes which slot each function fills.
            app.nav.MainScaffold.render(p2, contentState, header, footer, p3, user, null, p, 0);
        }
        return D_2.a;
    }
}
