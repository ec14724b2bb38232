package keys

import codes.stable.apps.messenger.ui.channel.Channel

/** A list item's key: a channel's id. */
class KeyLambda(val kind: Int) : (Any?) -> Any? {
    override fun invoke(item: Any?): Any? = (item as Channel).id
}
