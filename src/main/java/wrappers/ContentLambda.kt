package wrappers

/** A content slot that draws [content]. */
class ContentLambda(private val content: d0.a_2, private val kind: Int) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? = content(composer, V.d_2.X((changed as Int) and 0xe))
}
