/*
 * Navigation directions for a pairing action that carry two flags and a count. The flags default
 * to true and the count defaults to a shared default value. Both the argument bundle and the text
 * form are rebuilt on every access, and each key or label is produced from encoded text at that
 * moment.
 */
package app.ui

import android.os.Bundle
import androidx.navigation.NavDirections

internal data class PairingNavDirections2(
    val x: Boolean = true,
    val y: Int = DefaultValues.COUNT,
    val z: Boolean = true,
) : NavDirections {

    /**
     * The same action id is used whatever argument values are given.
     */
    override val actionId = ActionIds.PAIRING_NAV

    // Argument keys are stored encoded and decoded each time a new bundle is built
    override val arguments: Bundle
        get() = Bundle().apply {
            // XOR with the seed, then `toShort().toInt()`, keeps only the low 16 bits,
            // sign-extended. Any result whose low 16 bits are 0x8000 or above becomes negative.
            val firstSeed = (SeedSource.value() xor 0x76fe).toShort().toInt()
            val firstStep = (SeedSource.value() xor 0x6533).toShort().toInt()
            // The array is sized by the char count, and that is never less than the code-point
            // count, so the loop cannot overflow it.
            val firstCodes = IntArray("".length)
            val firstReader = CodePointReader("")
            var firstLength = 0
            while (firstReader.hasNext()) {
                val point = firstReader.next()
                val codec = CharCodec.forChar(point)
                // Each code point is shifted down by the seed XORed with its index times the step,
                // so the shift changes from position to position.
                firstCodes[firstLength] = codec.fromCode(codec.toCode(point) - (firstSeed xor (firstLength * firstStep)))
                firstLength++
            }
            // Only the filled prefix of the array is turned into the key string.
            putBoolean(String(firstCodes, 0, firstLength), x)

            val secondSalt = (SaltSource.value() xor 0x6686).toShort().toInt()
            val secondCodes = IntArray("".length)
            val secondReader = CodePointReader("")
            var secondLength = 0
            while (secondReader.hasNext()) {
                val point = secondReader.next()
                val codec = CharCodec.forChar(point)
                // This key shifts each code point up by the salt XORed with its index.
                secondCodes[secondLength] = codec.fromCode((secondSalt xor secondLength) + codec.toCode(point))
                secondLength++
            }
            putInt(String(secondCodes, 0, secondLength), y)

            // The third key is produced by a helper decoder instead of an inline loop.
            putBoolean(StringDecoder16.decodeKey("", (SaltSource.value() xor 0x49ef).toShort()), z)
        }

    // Labels are stored encoded and decoded on each call
    override fun toString(): String {
        // Each label comes from a different decoder and is placed before its field value.
        val builder = StringBuilder()
            .append(ShortKeyDecoder.decode("", (MaskSource.value() xor 0x13ee).toShort())).append(x)
            .append(MaskedTextDecoder.decode("", (SeedSource.value() xor 0x38c8).toShort())).append(y)
            .append(
                PairedKeyDecoder.decode(
                    "",
                    (MaskSource.value() xor 0x3e46).toShort(),
                    (MaskSource.value() xor 0xfd3).toShort()
                )
            ).append(z)

        val labelSeed = (SeedSource.value() xor 0x5688).toShort().toInt()
        val labelCodes = IntArray("".length)
        val labelReader = CodePointReader("")
        var labelLength = 0
        while (labelReader.hasNext()) {
            val point = labelReader.next()
            val codec = CharCodec.forChar(point)
            // Each trailing character is shifted up by twice the seed plus its position.
            labelCodes[labelLength] = codec.fromCode(labelSeed + labelSeed + labelLength + codec.toCode(point))
            labelLength++
        }
        return builder.append(String(labelCodes, 0, labelLength)).toString()
    }

}
