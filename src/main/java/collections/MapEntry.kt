package collections

/** A map entry; [kind] tells which map made it. */
class MapEntry(val kind: Int, override val key: Any?, override val value: Any?) : Map.Entry<Any?, Any?>
