/*
 * Carries three alert settings as a navigation action to ActionIds.toggleAction: enabled, level
 * and repeat, which default to true, DefaultValues.defaultLevel and true. The arguments getter
 * writes each setting into a fresh Bundle under its own key. The first key comes from PairDecoder.
 * The other two are rebuilt code point by code point through CharCodec, each with a different
 * shift rule. toString pairs labels decoded the same way with each value, and each label uses its
 * own seed source.
 */
package app.ui

import android.os.Bundle
import androidx.navigation.NavDirections

data class AlertToggleDirections(
    val enabled: Boolean = true,
    val level: Int = DefaultValues.defaultLevel,
    val repeat: Boolean = true
) : NavDirections {

    override val actionId: Int
        get() = ActionIds.toggleAction

    override val arguments: Bundle
        get() {
            val result = Bundle()

            // KeySource.seed() is called twice. Each result is XORed with its own constant and cut
            // to a Short before PairDecoder combines them into the key for enabled.
            val firstSeed = KeySource.seed()
            val secondSeed = KeySource.seed()
            result.putBoolean(
                PairDecoder.decode("", (firstSeed xor 0x5764).toShort(), (secondSeed xor 0x6eab).toShort()),
                this.enabled
            )

            // Each key is decoded code point by code point with a seeded shift
            val secondKeyShift = (KeySource.seed() xor 0x76aa).toShort().toInt()
            val secondKeyChars = IntArray("".length)
            val secondKeyReader = CodePointReader("")
            var secondKeyLength = 0
            while (secondKeyReader.hasNext()) {
                val codePoint = secondKeyReader.next()
                val codec = CharCodec.forCodePoint(codePoint)
                val code = codec.toCode(codePoint)
                // This key adds instead of subtracting: the shift XOR the index is added to the
                // code, so with shift 4 the code at index 1 rises by 5.
                secondKeyChars[secondKeyLength] = codec.fromCode((secondKeyShift xor secondKeyLength) + code)
                secondKeyLength++
            }
            result.putInt(String(secondKeyChars, 0, secondKeyLength), this.level)

            val thirdKeyShift = (KeySource.seed() xor 0x689d).toShort().toInt()
            val thirdKeyChars = IntArray("".length)
            val thirdKeyReader = CodePointReader("")
            var thirdKeyLength = 0
            while (thirdKeyReader.hasNext()) {
                val codePoint = thirdKeyReader.next()
                val codec = CharCodec.forCodePoint(codePoint)
                val code = codec.toCode(codePoint)
                // Here the rise is three times the shift plus the index, so with shift 1 the code
                // at index 2 rises by 5.
                thirdKeyChars[thirdKeyLength] =
                    codec.fromCode(thirdKeyShift + thirdKeyShift + thirdKeyShift + thirdKeyLength + code)
                thirdKeyLength++
            }
            result.putBoolean(String(thirdKeyChars, 0, thirdKeyLength), this.repeat)

            return result
        }

    override fun toString(): String {
        val builder = StringBuilder()
            .append(StringCodec.decode("", (MaskSource.seed() xor 0xffffe751.toInt()).toShort()))
            .append(this.enabled)

        // The level label is decoded by TextCodec from a ModulusSource seed, while the enabled
        // label uses StringCodec with a MaskSource seed.
        val modulusSeed = ModulusSource.seed()
        builder.append(TextCodec.decode("", (modulusSeed xor 0x5d16).toShort())).append(this.level)

        // Two seeds shape the third label: each code point drops by offset plus its index plus
        // base. With offset 3 and base 4, the code at index 1 drops by 8.
        val offset = (OffsetSource.seed() xor 0x14b0).toShort().toInt()
        val base = (OffsetSource.seed() xor 0x3a0e).toShort().toInt()
        val thirdLabelChars = IntArray("".length)
        val thirdLabelReader = CodePointReader("")
        var thirdLabelLength = 0
        while (thirdLabelReader.hasNext()) {
            val codePoint = thirdLabelReader.next()
            val codec = CharCodec.forCodePoint(codePoint)
            thirdLabelChars[thirdLabelLength] =
                codec.fromCode(codec.toCode(codePoint) - (offset + thirdLabelLength) - base)
            thirdLabelLength++
        }
        builder.append(String(thirdLabelChars, 0, thirdLabelLength)).append(this.repeat)

        // The closing text reads its seed from ShiftSource and rises by twice the shift plus the
        // index, so with shift 2 the code at index 1 rises by 5.
        val shift = (ShiftSource.seed() xor 0x13b5).toShort().toInt()
        val closingChars = IntArray("".length)
        val closingReader = CodePointReader("")
        var closingLength = 0
        while (closingReader.hasNext()) {
            val codePoint = closingReader.next()
            val codec = CharCodec.forCodePoint(codePoint)
            val code = codec.toCode(codePoint)
            closingChars[closingLength] = codec.fromCode(shift + shift + closingLength + code)
            closingLength++
        }
        return builder.append(String(closingChars, 0, closingLength)).toString()
    }
}
