/*
 * Carries two strings and an integer position for a navigation action and packs them into a Bundle
 * under keys computed at runtime. Each read of arguments builds a new Bundle, and each key is made
 * by shifting code points through a CharCodec, using a mask from KeyTable and a seed taken from
 * ArgumentsSeed. equals and hashCode use only the three constructor values, and toString joins
 * labels built in the same way around them.
 */
package app.ui

import android.os.Bundle
import androidx.navigation.NavDirections

@GeneratedMarker
data class NavigationAction2(
    val stringArg1: String,
    val stringArg2: String,
    val position: Int = DefaultValues.defaultPosition,
) : NavDirections {

    /**
     * The same value for every instance, whatever arguments it holds.
     */
    override val actionId: Int = R35_integer.actionId

    // Bundle keys are decoded from obfuscated strings at runtime
    override val arguments: Bundle
        get() = Bundle().apply {
            // The seed is ArgumentsSeed.value() xor 0x3b70 cut to a Short, so only the low 16 bits
            // of that xor matter.
            putString(StringDecoder2.decode("", (ArgumentsSeed.value() xor 0x3b70).toShort()), stringArg1)

            val secondKeySeed = (ArgumentsSeed.value() xor 0x5640).toShort()
            // The buffer is sized by the source's char count, and each code point fills one slot,
            // so surrogate pairs still fit; secondKeyLength counts the slots actually used.
            val secondKey = IntArray("".length)
            val secondKeyIterator = CodePointIterator("")
            var secondKeyLength = 0
            while (secondKeyIterator.hasNext()) {
                val codePoint = secondKeyIterator.next()
                val codec = CharCodec.forCodePoint(codePoint)
                val code = codec.toCode(codePoint)
                // The mask index wraps with modulo, so a key longer than KeyTable reuses its
                // entries from the start.
                val mask = KeyTable.values[secondKeyLength % KeyTable.values.size]
                // The mask is xored with seed plus index and then subtracted, so the same
                // character at two positions maps to different results.
                secondKey[secondKeyLength] =
                    codec.fromCode(code - (mask.toInt() xor (secondKeySeed + secondKeyLength)))
                secondKeyLength++
            }
            putString(String(secondKey, 0, secondKeyLength), stringArg2)

            val thirdKeySeed = (ArgumentsSeed.value() xor 0x68f1).toShort()
            val thirdKeyStep = (ArgumentsSeed.value() xor 0x462f).toShort()
            val thirdKey = IntArray("".length)
            val thirdKeyIterator = CodePointIterator("")
            var thirdKeyLength = 0
            while (thirdKeyIterator.hasNext()) {
                val codePoint = thirdKeyIterator.next()
                val codec = CharCodec.forCodePoint(codePoint)
                val code = codec.toCode(codePoint)
                val mask = KeyTable.values[thirdKeyLength % KeyTable.values.size]
                // This differs from the second key: the shift is twice the seed plus index times
                // step, and it is added, not subtracted. With seed 2, step 3 and index 1, the
                // shift is 7 before the mask xor.
                val shift = thirdKeySeed + thirdKeySeed + thirdKeyLength * thirdKeyStep
                thirdKey[thirdKeyLength] = codec.fromCode((mask.toInt() xor shift) + code)
                thirdKeyLength++
            }
            putInt(String(thirdKey, 0, thirdKeyLength), position)
        }

    /**
     * actionId is left out because it is the same for every instance.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NavigationAction2) return false
        return stringArg1 == other.stringArg1 &&
                stringArg2 == other.stringArg2 &&
                position == other.position
    }

    override fun hashCode(): Int {
        var result = stringArg1.hashCode()
        result = 31 * result + stringArg2.hashCode()
        result = 31 * result + position.hashCode()
        return result
    }

    override fun toString(): String {
        val firstLabel = LabelDecoder.decode(
            "",
            (LabelSeed.value() xor 0x6202).toShort(),
            (LabelSeed.value() xor 0x53e2).toShort(),
        )
        val secondLabel = ComposeHelpers.decode("", (NameSeed.value() xor 0x3e85).toShort())

        // The position label is shifted by index times step plus seed, and that amount is
        // subtracted after the mask xor.
        val positionLabelSeed = (ArgumentsSeed.value() xor 0x477b).toShort()
        val positionLabelStep = (ArgumentsSeed.value() xor 0x112).toShort()
        val positionLabel = IntArray("".length)
        val positionLabelIterator = CodePointIterator("")
        var positionLabelLength = 0
        while (positionLabelIterator.hasNext()) {
            val codePoint = positionLabelIterator.next()
            val codec = CharCodec.forCodePoint(codePoint)
            val code = codec.toCode(codePoint)
            val mask = KeyTable.values[positionLabelLength % KeyTable.values.size]
            positionLabel[positionLabelLength] =
                codec.fromCode(code - (mask.toInt() xor (positionLabelLength * positionLabelStep + positionLabelSeed)))
            positionLabelLength++
        }

        val closingSeed = (SuffixSeed.value() xor 0x3902).toShort()
        val closingOffset = (SuffixSeed.value() xor 0x3522).toShort()
        val closing = IntArray("".length)
        val closingIterator = CodePointIterator("")
        var closingLength = 0
        while (closingIterator.hasNext()) {
            val codePoint = closingIterator.next()
            val codec = CharCodec.forCodePoint(codePoint)
            val code = codec.toCode(codePoint)
            // No KeyTable mask is used here. With seed 5, offset 2 and index 3, the code is
            // lowered by 8 and then raised by 2.
            closing[closingLength] = codec.fromCode(code - (closingSeed + closingLength) + closingOffset)
            closingLength++
        }

        // Each label comes just before the value it belongs to, with the closing text last.
        return firstLabel + stringArg1 +
                secondLabel + stringArg2 +
                String(positionLabel, 0, positionLabelLength) + position +
                String(closing, 0, closingLength)
    }
}
