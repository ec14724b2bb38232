package app.requests

/** A tag given to a request. */
class RequestTag(val value: String)
