package app.data

/** The chat's backend access. */
typealias MessageRepository = repository.NetworkRepository
