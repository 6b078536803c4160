/*
 * Describes a navigation action that carries one integer index. The arguments getter packs that
 * index into a fresh Bundle under a key text rebuilt on every access. Equality and hashing look
 * only at index, so two instances with the same index are interchangeable.
 */
package app.ui

import android.os.Bundle
import androidx.navigation.NavDirections

data class ItemActionDirections(
    val index: Int = DefaultValues.itemIndex
) : NavDirections {
    override val actionId = ResourceIds35.itemAction
    override val arguments: Bundle
        get() {
            val result = Bundle()
            // Truncating to Short and widening back keeps the key within the signed 16-bit range
            // before it is mixed with each position.
            val key = (ShiftKey.value() xor 0x71fd).toShort().toInt()
            result.putInt(unmask("") { value, position -> value - (key xor position) }, this.index)
            return result
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ItemActionDirections) return false
        if (this.index != other.index) return false
        return true
    }

    override fun hashCode(): Int {
        // The hash is the index itself, which matches equals comparing index alone.
        var result = index
        return result
    }

    override fun toString(): String {
        val first = (OffsetKey.value() xor 0xffffd6ea.toInt()).toShort()
        val second = (OffsetKey.value() xor 0x30fa.inv()).toShort()
        val prefix = StringDecoder9.decode("", first, second)
        val key = (ShiftKey.value() xor 0x3dd0).toShort().toInt()
        return prefix + index + unmask("") { value, position -> key + key + position + value }
    }
}

// Decodes an obfuscated literal code point by code point, shifting each value by a position-dependent amount.
private inline fun unmask(text: String, shift: (value: Int, position: Int) -> Int): String {
    // Sized by UTF-16 length, which is never less than the code point count, so writes by position
    // stay in bounds; only the first position entries reach the result.
    val codes = IntArray(text.length)
    val reader = CodePointReader(text)
    var position = 0
    while (reader.hasMore()) {
        val code = reader.nextCode()
        val codec = CharCodec.forCode(code)
        codes[position] = codec.fromValue(shift(codec.toValue(code), position))
        position++
    }
    return String(codes, 0, position)
}
