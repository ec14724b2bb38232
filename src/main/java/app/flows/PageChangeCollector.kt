package app.flows

/** ImageSendFlow of kind 2: on the last onboarding page, signs up. */
typealias PageChangeCollector = app.messages.ImageSendFlow
