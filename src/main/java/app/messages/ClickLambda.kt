package app.messages

/** Calls [onClick] with [id]. */
class ClickLambda(val onClick: (Any?) -> Any?, val id: String, val kind: Int) : () -> Any? {
    override fun invoke(): Any? = onClick(id)
}
