/*
 * Defines a navigation action that hands two boolean flags and an integer index to its destination
 * through a Bundle. None of the Bundle keys or toString labels are literals. Each is built at
 * runtime, either by a decoder fed a hashed short or by the local decodeCodePoints helper with its
 * own per-key lambda. Because arguments is a getter, each read builds a new Bundle and derives the
 * keys again.
 */
package app.ui

import android.os.Bundle
import androidx.navigation.NavDirections

data class ShowCardAction(
    val isPrimary: Boolean = true,
    val isSecondary: Boolean = true,
    val index: Int = CardDefaults.INDEX,
) : NavDirections {
    /**
     * The action id is fixed, so every instance reports the same id whatever its argument values.
     */
    override val actionId: Int = ActionIds.SHOW_CARD

    override val arguments: Bundle
        get() {
            val result = Bundle()
            result.putBoolean(StringDecoder.decode("", (KeyHash.hash() xor -9606).toShort()), isPrimary)
            val secondaryOffset = (StringHash.hash() xor 19543).toShort()
            val secondaryStep = (StringHash.hash() xor 20359).toShort()
            // Each value gets (2 × offset + position × step) xor a key-table entry added to it,
            // and the entry cycles by position modulo the table size; with a two-entry table,
            // position 3 uses KEYS[1].
            val secondaryKey = decodeCodePoints("") { position, value ->
                val key = KeyTable.KEYS[position % KeyTable.KEYS.size]
                ((secondaryOffset + secondaryOffset + position * secondaryStep) xor key.toInt()) + value
            }
            result.putBoolean(secondaryKey, isSecondary)
            val indexMask = (HashConstants.hash() xor 0x2d9e).toShort()
            val indexStep = (HashConstants.hash() xor 0x78ac).toShort()
            // No key table is used here; each value gets (position × step) xor mask added to it.
            val indexKey = decodeCodePoints("") { position, value ->
                ((position * indexStep) xor indexMask.toInt()) + value
            }
            result.putInt(indexKey, index)
            return result
        }

    override fun toString(): String {
        val builder = StringBuilder()
            .append(TextDecoder.decode("", (TableHash.hash() xor 0x5a85).toShort())).append(isPrimary)
            .append(
                DualKeyDecoder.decode(
                    "",
                    (LabelHash.hash() xor 0x19e).toShort(),
                    (LabelHash.hash() xor 0x53cc).toShort()
                )
            ).append(isSecondary)
        val offset = (StringHash.hash() xor 0x3f6e).toShort()
        val shift = (StringHash.hash() xor 0x40db).toShort()
        // Each value is lowered by offset plus its position and then raised by shift.
        builder.append(decodeCodePoints("") { position, value ->
            value - (offset + position) + shift
        }).append(index)
        val base = (HashConstants.hash() xor 0x28e6).toShort()
        val delta = (HashConstants.hash() xor 0x61f0).toShort()
        // The suffix after index adds base plus position to each value and subtracts delta.
        return builder.append(decodeCodePoints("") { position, value ->
            base + position + value - delta
        }).toString()
    }
}

// Maps each code point of the encoded text through its CharMapper, applying the given transform to its value.
private inline fun decodeCodePoints(encoded: String, transform: (position: Int, value: Int) -> Int): String {
    // The string's UTF-16 length is an upper bound on its code points, because a surrogate pair
    // takes two chars but fills only one slot.
    val codePoints = IntArray(encoded.length)
    val reader = CodePointReader(encoded)
    var count = 0
    while (reader.hasNext()) {
        val codePoint = reader.next()
        val mapper = CharMapper.forCodePoint(codePoint)
        // count serves as the position, so positions run 0, 1, 2 over code points, not over chars.
        codePoints[count] = mapper.fromValue(transform(count, mapper.toValue(codePoint)))
        count++
    }
    // Only the first count slots are filled, so the array's size cannot be used as the length.
    return String(codePoints, 0, count)
}
