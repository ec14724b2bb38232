package app.collections

/** A map backed by sorted key hashes and an array of interleaved keys and values. */
internal class HashArrayMap {

    /** The hashes of the keys, sorted in ascending order. */
    @JvmField
    var hashes: IntArray = IntArray(0)

    /**
     * The keys and values, alternately.
     *
     * Both key and value are stored at the corresponding place with a bitwise left shift of one bit on the index of [hashes] array.
     */
    @JvmField
    var keyValues: Array<Any?> = arrayOfNulls<Any>(0)

    /** The size of this map. */
    @JvmField
    var size: Int = 0

    /**
     * Retrieves the index of the entry whose key equals [key] and whose hash is equal to the given [hash].
     *
     * @return the index of the entry in the [hashes] array, if found, otherwise the bitwise complement of an
     *   insertion point for the given [hash]
     */
    fun indexOfKey(hash: Int, key: Any?): Int {
        // An empty map returns -1, which is the complement of insertion point 0.
        val size = this.size
        if (size == 0)
            return -1

        // Only the first size hashes are searched. A negative result means no entry has this hash
        // and already encodes where it would be inserted.
        val index = IntArraySearch.binarySearch(size, hash, this.hashes)
        if (index < 0)
            return index

        // Several keys can share a hash, and the search may land anywhere in that run, so the hit
        // is checked first, then the run to the right, then the run to the left.
        if (key == this.keyValues[index shl 1])
            return index

        var i1 = index + 1

        while (i1 < size && this.hashes[i1] == hash) {
            if (key == this.keyValues[i1 shl 1]) {
                return i1
            }
            ++i1
        }

        var i2 = index - 1

        while (i2 >= 0 && this.hashes[i2] == hash) {
            if (key == this.keyValues[i2 shl 1]) {
                return i2
            }
            --i2
        }
        // Here i1 is one past the end of the equal-hash run, so a new key goes after its run. For
        // example, with hashes [3, 5, 5, 7] and a missing key of hash 5, this returns inv(3) = -4.
        return i1.inv()
    }

    /**
     * Retrieves the index of the entry with a `null` key in the map.
     *
     * @return the index of the entry in the [hashes] array, if found, otherwise the bitwise complement of an
     *   insertion point for the hash `0`
     */
    fun indexOfNullKey(): Int {
        val size = this.size
        if (size == 0)
            return -1

        // A null key is stored under hash 0, in the same run as any other keys hashing to 0.
        val index = IntArraySearch.binarySearch(size, 0, this.hashes)
        if (index < 0)
            return index

        if (this.keyValues[index shl 1] == null)
            return index

        var i1 = index + 1

        while (i1 < size && this.hashes[i1] == 0) {
            if (this.keyValues[i1 shl 1] == null) {
                return i1
            }
            ++i1
        }

        var i2 = index - 1

        while (i2 >= 0 && this.hashes[i2] == 0) {
            if (this.keyValues[i2 shl 1] == null) {
                return i2
            }
            --i2
        }
        return i1.inv()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        // A NullPointerException or ClassCastException thrown by a key's equals or by the other
        // map's lookups makes the result false.
        try {
            if (other is HashArrayMap) {
                val size = this.size
                if (size != other.size)
                    return false
                for (i in 0 until size) {
                    val key = this.keyValues[i shl 1]
                    val value = this.keyValues[(i shl 1) + 1]
                    val otherIndex = if (key == null) other.indexOfNullKey() else other.indexOfKey(key.hashCode(), key)
                    val otherValue = if (otherIndex >= 0) other.keyValues[(otherIndex shl 1) + 1] else null
                    if (value == null) {
                        // A missing key also reads as a null value, so a null value matches only
                        // when the other map really holds the key.
                        if (otherValue != null || (if (key == null) other.indexOfNullKey() else other.indexOfKey(key.hashCode(), key)) < 0)
                            return false
                    } else if (value != otherValue) {
                        return false
                    }
                }
                return true
            } else if (other is Map<*, *>) {
                if (size != other.size)
                    return false
                for (i in 0 until size) {
                    val key: Any? = this.keyValues[i shl 1]
                    val value: Any? = this.keyValues[(i shl 1) + 1]
                    val otherValue = other.get(key)
                    if (value == null) {
                        if (otherValue != null || !other.containsKey(key))
                            return false
                    } else if (value != otherValue) {
                        return false
                    }
                }
                return true
            }
        } catch (_: NullPointerException) {
        } catch (_: ClassCastException) {
        }
        return false
    }

    override fun hashCode(): Int {
        var result = 0
        var i = 1

        repeat(this.size) {
            // Each entry adds its value hash xor its stored key hash, and a null value counts as
            // 0. Addition makes the sum independent of entry order.
            result += (this.keyValues[i]?.hashCode() ?: 0) xor this.hashes[it]
            i += 2
        }
        return result
    }

    override fun toString(): String {
        if (size <= 0) {
            return "{}"
        }

        // Starts with room for about 28 characters per entry and grows as needed.
        val buffer = StringBuilder(size * 28)

        buffer.append('{')

        for (i in 0 until size) {
            if (i > 0) {
                buffer.append(", ")
            }

            val key = this.keyValues[i shl 1]

            // A map that contains itself is printed as a marker, which keeps toString from
            // recursing without end.
            if (key !== this) {
                buffer.append(key)
            } else {
                buffer.append("(this Map)")
            }

            buffer.append('=')

            val value = this.keyValues[(i shl 1) + 1]

            if (value !== this) {
                buffer.append(value)
            } else {
                buffer.append("(this Map)")
            }
        }
        return buffer.append('}').toString()
    }
}
