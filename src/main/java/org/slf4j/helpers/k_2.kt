package org.slf4j.helpers

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import codes.stable.apps.messenger.ui.user.User

/** The main scaffold of a signed-in user. */
private val scaffold: @Composable (Function2<*, *, *>, User) -> Unit = { content, _ ->
    @Suppress("UNCHECKED_CAST")
    Column { (content as Function2<Any?, Any?, Any?>)(currentComposer, 0) }
}

object k_2 {
    @JvmStatic
    fun b(
        content: Function2<*, *, *>, contentState: Function0<*>, header: Function2<*, *, *>, footer: Function2<*, *, *>,
        bottomBar: Function2<*, *, *>, user: User, notifications: Any?, composer: V.m_2, changed: Int,
    ) {
        @Suppress("UNCHECKED_CAST")
        (scaffold as (Function2<*, *, *>, User, Composer, Int) -> Unit)(content, user, composer.composer, 0)
    }
}
