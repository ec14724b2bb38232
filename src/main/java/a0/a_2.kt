package a0

/** A map entry; [kind] tells which map made it. */
class a_2(val kind: Int, override val key: Any?, override val value: Any?) : Map.Entry<Any?, Any?>
