package collections

object Preconditions {
  /** Returns [value] when it is not negative; [name] names it in the error. */
  @JvmStatic
  fun checkNonNegative(value: Int, name: String): Int {
    require(value >= 0) { "$name cannot be negative but was: $value" }
    return value
  }
}
