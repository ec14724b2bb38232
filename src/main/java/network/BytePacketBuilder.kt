package network

import java.io.ByteArrayOutputStream

/** A byte packet being written: [writeByte] writes a byte, [writeShort] a big-endian short. */
class BytePacketBuilder : ByteArrayOutputStream() {
    fun writeByte(value: Byte) = write(value.toInt())

    fun writeShort(value: Short) {
        write(value.toInt() shr 8)
        write(value.toInt())
    }
}
