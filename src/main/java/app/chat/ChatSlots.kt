/*
 * Lets Java-side list item code fill a row's headline and leading slots: each slot class keeps its
 * arguments, and its invoke unwraps the V.m_2 composer and calls a private composable lambda
 * through ComposableLambda with a changed value of 0.
 */
package app.chat

import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.ComposableLambda
import codes.stable.apps.messenger.ui.message.Message
import codes.stable.apps.messenger.ui.user.User

/**
 * A lambda value rather than a function, so it can be cast to ComposableLambda and called with an
 * explicit composer.
 */
private val body: @Composable (Int, Message) -> Unit = { kind, message -> MessageBodyContent2(kind, message) }

private val avatar: @Composable (Boolean, Boolean, User?, (User?) -> Unit) -> Unit =
    { showAvatar, showName, user, onClick -> UserAvatarSection(showAvatar, showName, user, onClick) }

/** The list item's headline slot for Java-side content (composer, changed): [MessageBodyContent2] of [kind]. */
class MessageBodySlot(private val message: Message, private val kind: Int) : (Any?, Any?) -> Any? {
    /**
     * The composer argument must be a V.m_2 or the cast throws; the incoming changed value is
     * ignored.
     */
    override fun invoke(composer: Any?, changed: Any?): Any? {
        (body as ComposableLambda)(kind, message, (composer as V.m_2).composer, 0)
        return Unit
    }
}

/** The list item's leading slot for Java-side content (composer, changed): [UserAvatarSection]. */
class AvatarSlot(
    private val showAvatar: Boolean,
    private val showName: Boolean,
    private val user: User?,
    private val onClick: Function1<*, *>,
) : (Any?, Any?) -> Any? {
    /**
     * onClick arrives untyped and is cast unchecked to (User?) -> Unit.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Any?, changed: Any?): Any? {
        (avatar as ComposableLambda)(showAvatar, showName, user, onClick as (User?) -> Unit, (composer as V.m_2).composer, 0)
        return Unit
    }
}
