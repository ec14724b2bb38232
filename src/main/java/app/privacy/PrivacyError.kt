package app.privacy

/** Why a message action was refused. */
class PrivacyError(val message: String?)
