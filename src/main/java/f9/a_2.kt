package f9

import java.io.ByteArrayOutputStream

/** A byte packet being written: C writes a byte, D a big-endian short. */
class a_2 : ByteArrayOutputStream() {
    fun C(value: Byte) = write(value.toInt())

    fun D(value: Short) {
        write(value.toInt() shr 8)
        write(value.toInt())
    }
}
