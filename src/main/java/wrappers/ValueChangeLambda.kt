package wrappers

/** A text field's onValueChange that hands the new text to [onChange]. */
class ValueChangeLambda(private val kind: Int, private val onChange: Function1<Any?, Any?>) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? = onChange(value)
}
