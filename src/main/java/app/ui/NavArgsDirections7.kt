/*
 * Describes a navigation action that carries a count and an enabled flag. Each read of arguments
 * builds a new Bundle. Each key is rebuilt at runtime from an encoded literal by shifting its code
 * points with values derived from seeds, and count is stored as an Int and enabled as a Boolean.
 * toString builds its label text from the same kind of seed-driven decoding.
 */
package app.ui

import android.os.Bundle
import androidx.navigation.NavDirections

data class NavArgsDirections7(

    val count: Int = DefaultValues.defaultCount,

    val enabled: Boolean = true,

) : NavDirections {
    /**
     * Every instance has the same actionId, read from ActionIds when the object is constructed.
     */
    override val actionId: Int = ActionIds.directionsAction
    override val arguments: Bundle
        get() {
            val bundle = Bundle()
            // Argument keys are kept encoded and decoded on each call
            val countShift = (KeySeed.value() xor 0x3f37).toShort()
            val countOffset = (KeySeed.value() xor 0x377d).toShort()
            // The array is sized by the literal's char count, which is never less than its
            // code-point count, and countLength marks the filled part.
            val countKey = IntArray("".length)
            val countIterator = CodePointIterator("")
            var countLength = 0
            while (countIterator.hasNext()) {
                val codePoint = countIterator.nextCodePoint()
                val mapper = CharMapper.of(codePoint)
                // Each code point is lowered by the shift plus its index plus the offset, so equal
                // characters at different positions map differently.
                countKey[countLength] = mapper.fromValue(mapper.toValue(codePoint) - (countShift + countLength) - countOffset)
                countLength++
            }
            bundle.putInt(String(countKey, 0, countLength), count)
            // The Long literal is narrowed to Int before the xor, and the result is narrowed to
            // Short.
            val enabledShift = (ShiftSeed.value() xor 0xffffde82.toInt()).toShort()
            val enabledKey = IntArray("".length)
            val enabledIterator = CodePointIterator("")
            var enabledLength = 0
            while (enabledIterator.hasNext()) {
                val codePoint = enabledIterator.nextCodePoint()
                val mapper = CharMapper.of(codePoint)
                // Unlike the count key, this adds twice the shift plus the index and applies no
                // offset.
                enabledKey[enabledLength] = mapper.fromValue(mapper.toValue(codePoint) + enabledShift + enabledShift + enabledLength)
                enabledLength++
            }
            bundle.putBoolean(String(enabledKey, 0, enabledLength), enabled)
            return bundle
        }

    override fun toString(): String {
        val prefixSeed = ShiftSeed.value()
        val prefixMask = ShiftSeed.value()
        val builder = StringBuilder()
        builder.append(StringDecoder11.decode("", (prefixSeed xor -12890).toShort(), (prefixMask xor -17736).toShort())).append(count)
        // Separator text is kept encoded and decoded against the shared key table
        val separatorShift = (KeySeed.value() xor 0x3a8d).toShort()
        val separator = IntArray("".length)
        val iterator = CodePointIterator("")
        var length = 0
        while (iterator.hasNext()) {
            val codePoint = iterator.nextCodePoint()
            val mapper = CharMapper.of(codePoint)
            // The modulo makes the KeyTable index wrap around the table. Each entry is xored with
            // twice the shift plus the index, and the result is added to the code point.
            val key = KeyTable.keys[length % KeyTable.keys.size].toInt() xor (separatorShift + separatorShift + length)
            separator[length] = mapper.fromValue(key + mapper.toValue(codePoint))
            length++
        }
        // The output order is prefix, count, separator, enabled, suffix.
        return builder.append(String(separator, 0, length)).append(enabled)
            .append(StringDecoder13.decode("", (SuffixSeed.value() xor 0x3383).toShort())).toString()
    }
}
