/*
 * Slot body that shows the user's name in bold at scaled size 14 with a padding modifier, but only
 * when the message is both editable and deleted. In every other case it composes nothing and
 * returns t8.D_2.a.
 */
package app.chat;

import uitext.PackedTextStyle;

import material3.Material3Text;

import codes.stable.apps.messenger.ui.user.User;

public final class UserNameContent implements kotlin.jvm.functions.Function2 {
    public final boolean $isDeleted;
    public final boolean $isEditable;
    public final User $user;

    public UserNameContent(boolean z, boolean z2, User user) {
        this.$isEditable = z;
        this.$isDeleted = z2;
        this.$user = user;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.ui.Modifier modifier;
        String str;
        V.m_2 composer2 = (V.m_2) obj;
        // Skip recomposition when nothing changed and the composer allows skipping
        if ((((Number) obj2).intValue() & 3) != 2 || !((V.q_2) composer2).x()) {
            // Both flags must be true. A message that is editable but not deleted, or deleted but
            // not editable, falls through to the empty return.
            if (this.$isEditable && this.$isDeleted) {
                // The value 4 goes in the fourth side position, and 7 is the trailing int passed
                // to sides.
                modifier = layout.PaddingModifiers.sides(androidx.compose.ui.Modifier.Companion, 0.0F, 0.0F, 0.0F, 4, 7);
                User user = this.$user;
                if (user != null) {
                    // A null user gives a null string, which is still passed to
                    // StringResources.resolve; the text is not skipped.
                    str = user.name();
                } else {
                    str = null;
                }
                // Bold weight and ScaledFontSize(14) are the only non-zero style values, and
                // 16777209 is the trailing int of PackedTextStyle.
                Material3Text.text(app.text.StringResources.resolve(str), modifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, new PackedTextStyle(0L, app.screens.MessageScreens.ScaledFontSize(14), androidx.compose.ui.text.font.FontWeight.Companion.getBold(), 0L, 0, 0, 0L, 16777209), composer2, 48, 1572864, 65532);
                return t8.D_2.a;
            }
            return t8.D_2.a;
        }
        ((V.q_2) composer2).L();
        return t8.D_2.a;
    }
}
