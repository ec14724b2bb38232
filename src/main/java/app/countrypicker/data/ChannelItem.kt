package app.countrypicker.data

/** A channel to open: its id is the messages route's {channelId}. */
data class ChannelItem(val id: String)
