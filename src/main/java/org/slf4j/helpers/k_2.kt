package org.slf4j.helpers

import android.content.Context
import android.content.SharedPreferences
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import codes.stable.apps.messenger.ui.user.User

/** The main scaffold of a signed-in user. */
private val scaffold: @Composable (Function2<*, *, *>, User) -> Unit = { content, _ ->
    @Suppress("UNCHECKED_CAST")
    Column { (content as Function2<Any?, Any?, Any?>)(currentComposer, 0) }
}

object k_2 {
    /** The app's default shared preferences. */
    @JvmStatic
    fun B(context: Context): SharedPreferences =
        context.getSharedPreferences(context.packageName + "_preferences", Context.MODE_PRIVATE)

    @JvmStatic
    fun b(
        content: Function2<*, *, *>, contentState: Function0<*>, header: Function2<*, *, *>, footer: Function2<*, *, *>,
        bottomBar: Function2<*, *, *>, user: User, notifications: Any?, composer: V.m_2, changed: Int,
    ) {
        (scaffold as ComposableLambda)(content, user, composer.composer, 0)
    }
}
