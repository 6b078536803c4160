/*
 * Holds navigation directions for an options action with three arguments: an enabled flag, a level
 * and a visibility flag. The arguments bundle is built again on every read, and each key is
 * produced at runtime by decodeString. Each key uses its own transform, whose constants are
 * derived from seed values. toString assembles its text the same way, interleaving decoded
 * fragments with the three field values.
 */
package app.ui

import android.os.Bundle
import androidx.navigation.NavDirections

/**
 * The defaults apply when navigating without explicit values. As a data class, its equality,
 * hashCode and copy cover all three fields.
 */
data class OptionsDirections(
    val enabled: Boolean = true,
    val level: Int = DefaultValues.defaultLevel,
    val visible: Boolean = true
) : NavDirections {
    override val actionId: Int = ActionIds.optionsAction

    override val arguments: Bundle
        get() {
            val result = Bundle()
            // argument keys are kept encoded and rebuilt on each call
            val enabledShift = (RandomSource.nextInt3() xor 0x521e).toShort()
            result.putBoolean(decodeString("") { value, index -> value - (enabledShift + index) }, this.enabled)
            val levelBase = (ArgumentSeed.value() xor 0x19c7).toShort()
            val levelStep = (ArgumentSeed.value() xor 0x2e04).toShort()
            // For the level key, each code point is shifted by a table entry chosen cyclically
            // (index modulo table size), XORed with index times step plus base. For example, index
            // 5 with a 4-entry table uses entry 1.
            result.putInt(decodeString("") { value, index ->
                value - (KeyTable.keys[index % KeyTable.keys.size].toInt() xor (index * levelStep + levelBase))
            }, this.level)
            val visibleShift = (ArgumentSeed.value() xor 0x24ff).toShort()
            val visibleOffset = (ArgumentSeed.value() xor 0x63b1).toShort()
            result.putBoolean(decodeString("") { value, index -> value - (visibleShift + index) + visibleOffset }, this.visible)
            return result
        }

    /**
     * Each decoded fragment precedes the field value it labels, and a final fragment closes the
     * string.
     */
    override fun toString(): String {
        val labelFirst = LabelSeed.value()
        val labelSecond = LabelSeed.value()
        val builder = StringBuilder()
            .append(TextDecoder.decode("", (labelFirst xor 0x23e0).toShort(), (labelSecond xor 0x44ec).toShort()))
            .append(this.enabled)
        val separatorShift = (SeparatorSeed.value() xor 0x9b3).toShort()
        builder.append(decodeString("") { value, index -> value - (separatorShift + separatorShift + index) })
            .append(this.level)
        val suffixSeed = SuffixSeed.value()
        return builder.append(ShortTextDecoder.decode("", (suffixSeed xor -27702).toShort()))
            .append(this.visible)
            .append(
                PairTextDecoder.decode(
                    "",
                    (SuffixSeed.value() xor 0xffffede1.toInt()).toShort(),
                    (SuffixSeed.value() xor 0xffff9c6b.toInt()).toShort()
                )
            )
            .toString()
    }
}

// Rebuilds an encoded string code point by code point, applying the transform to each decoded value.
private inline fun decodeString(encoded: String, transform: (value: Int, index: Int) -> Int): String {
    // An array the length of the input is always large enough, because every code point takes at
    // least one char. Only the first index entries are used at the end.
    val codes = IntArray(encoded.length)
    val cursor = StringCursor(encoded)
    var index = 0
    while (cursor.hasNext()) {
        val code = cursor.next()
        // Each code point gets its own codec, and the transform is applied between that codec's
        // toValue and fromValue mappings.
        val codec = CharCodec.of(code)
        codes[index] = codec.fromValue(transform(codec.toValue(code), index))
        index++
    }
    return String(codes, 0, index)
}
