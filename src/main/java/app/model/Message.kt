package app.model

/** A chat message document. */
typealias Message = codes.stable.apps.messenger.ui.message.Message
