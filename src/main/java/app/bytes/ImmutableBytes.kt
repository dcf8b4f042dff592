/*
 * Keeps its own copy of an array's first offset bytes and compares, hashes and prints instances by
 * that content, each byte as two hex digits.
 */
package app.bytes

import java.util.Arrays

class ImmutableBytes(bs: ByteArray, offset: Int) {

    @JvmField
    val bytes = ByteArray(offset)

    init {
        // Copying means later writes to bs don't show here; an offset above bs.size throws.
        System.arraycopy(bs, 0, bytes, 0, offset)
    }

    companion object {

        @JvmStatic
        fun wrap(bs: ByteArray?): ImmutableBytes {
            if (bs == null) {
                throw NullPointerException("data must be non-null")
            }
            return ImmutableBytes(bs, bs.size)
        }

    }

    override fun equals(other: Any?): Boolean {
        if (other !is ImmutableBytes) {
            return false
        }
        return Arrays.equals(other.bytes, bytes)
    }

    override fun hashCode() = Arrays.hashCode(bytes)

    override fun toString(): String {
        return "Bytes(${bytes.joinToString("") { "%02x".format(it) }})"
    }
}
