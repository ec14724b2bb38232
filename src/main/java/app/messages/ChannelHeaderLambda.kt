/*
 * Adapts the channel row to a Java-side slot that passes its scope, composer and changed flags as
 * untyped arguments.
 */
package app.messages

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.ComposableLambda
import codes.stable.apps.messenger.ui.channel.Channel
import codes.stable.apps.messenger.ui.user.User

/**
 * onClick is wrapped in a new lambda so ChannelListItem gets a () -> Unit.
 */
private val listItem: @Composable (RowScope, () -> Any?, MutableState<User?>, Channel) -> Unit = { scope, onClick, user, channel ->
    with(scope) { ChannelListItem({ onClick() }, user, channel) }
}

/** The swipe box's content (scope, composer, changed): the channel's row. */
class ChannelHeaderLambda(
    val onClick: () -> Any?,
    val user: MutableState<Any?>,
    val channel: Channel,
    val kind: Int,
) : (Any?, Any?, Any?) -> Any? {
    /**
     * The composer argument must be a V.m_2, or the cast throws ClassCastException. The incoming
     * changed flags are not passed on; 0 goes in their place.
     */
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        (listItem as ComposableLambda)(scope, onClick, user, channel, (composer as V.m_2).composer, 0)
        // Unit is returned to fit the Any? result type.
        return Unit
    }
}
