package n8

/** Byte packet helpers: d the size, i appends one packet to another. */
object a_2 {
    @JvmStatic
    fun d(packet: f9.a_2): Long = packet.size().toLong()

    @JvmStatic
    fun i(target: f9.a_2, packet: f9.a_2) = packet.writeTo(target)
}
