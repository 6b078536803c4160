/*
 * Defines a navigation action that carries a boolean flag and an integer position. The arguments
 * getter builds a new Bundle on every read and computes each argument key from a seed-derived
 * short key, applied code point by code point through FieldCodec. toString builds a label, the
 * flag, a separator, the position and a suffix in the same way. Nothing is cached, so every call
 * recomputes its keys and text.
 */
package app.ui

import android.os.Bundle
import androidx.navigation.NavDirections

/**
 * As a data class, equality and hashing compare only enabled and position, whose defaults are true
 * and ResourceIds97.defaultPosition.
 */
@MarkerAnnotation
data class BtoConnectionsActionDirections(val enabled: Boolean = true, val position: Int = ResourceIds97.defaultPosition) : NavDirections {

    override val actionId = ResourceIds35.navigateActionId

    override val arguments: Bundle
        get() {
            val result = Bundle()

            // Argument key for the flag, rebuilt from its encoded code points
            val enabledSeed = SeedProviderB.nextSeed()
            // This bit expression equals enabledSeed xor 31534, cut down to 16 bits by toShort.
            val enabledKey = ((31534.inv() and enabledSeed) or (enabledSeed.inv() and 0x7b2e)).toShort()
            // The array has one slot per char of the source, which bounds how many code points the
            // loop can write.
            val enabledChars = IntArray("".length)
            val enabledReader = CodePointReader("")
            var enabledLength = 0
            while (enabledReader.hasNext()) {
                val cp = enabledReader.nextCodePoint()
                val codec = FieldCodec.forCodePoint(cp)
                val offset = codec.decodeOffset(cp)
                // The key is added three times and the index once, so the same code point gives a
                // different result at each position.
                enabledChars[enabledLength] = codec.encode(enabledKey + enabledKey + enabledKey + enabledLength + offset)
                enabledLength++
            }
            result.putBoolean(String(enabledChars, 0, enabledLength), enabled)

            // Argument key for the position, rebuilt from its encoded code points
            val positionSeed = PcgRandom.getSeedInt()
            // The complement of -20237 is 0x4f0c, so this equals the bitwise complement of
            // positionSeed xor 0x4f0c, then toShort.
            val positionKey = (((-20237).inv() and positionSeed) or (positionSeed.inv() and 0x4f0c.inv())).toShort()
            val positionChars = IntArray("".length)
            val positionReader = CodePointReader("")
            var positionLength = 0
            while (positionReader.hasNext()) {
                val cp = positionReader.nextCodePoint()
                val codec = FieldCodec.forCodePoint(cp)
                val offset = codec.decodeOffset(cp)
                positionChars[positionLength] = codec.encode(positionKey + positionLength + offset)
                positionLength++
            }
            result.putInt(String(positionChars, 0, positionLength), position)
            return result
        }

    override fun toString(): String {
        val enabledValue = enabled
        val positionValue = position
        val builder = StringBuilder()

        // Leading label, rebuilt from its encoded code points
        val labelSeed = LabelSeed.current()
        val labelKey = ((labelSeed or 0x657e) and (labelSeed.inv() or 25982.inv())).toShort()
        val labelChars = IntArray("".length)
        val labelReader = CodePointReader("")
        var labelLength = 0
        while (labelReader.hasNext()) {
            val cp = labelReader.nextCodePoint()
            val codec = FieldCodec.forCodePoint(cp)
            // Here the shift is subtracted, and the index is mixed in by xor: for example, key 5
            // at index 1 subtracts 4.
            labelChars[labelLength] = codec.encode(codec.decodeOffset(cp) - (labelKey.toInt() xor labelLength))
            labelLength++
        }
        val withEnabled = builder.append(String(labelChars, 0, labelLength)).append(enabledValue)

        // Separator before the position, rebuilt from its encoded code points
        val firstOffsetSeed = OffsetSeed.current()
        val firstOffsetKey = ((20513.inv() and firstOffsetSeed) or (firstOffsetSeed.inv() and 0x5021)).toShort()
        val secondOffsetSeed = OffsetSeed.current()
        // Each key xors its own OffsetSeed read with a different constant.
        val secondOffsetKey = ((23235.inv() and secondOffsetSeed) or (secondOffsetSeed.inv() and 0x5ac3)).toShort()
        val separatorChars = IntArray("".length)
        val separatorReader = CodePointReader("")
        var separatorLength = 0
        while (separatorReader.hasNext()) {
            val cp = separatorReader.nextCodePoint()
            val codec = FieldCodec.forCodePoint(cp)
            // At index 0 the code point shifts down by firstOffsetKey plus secondOffsetKey, and
            // each later index subtracts one more.
            separatorChars[separatorLength] = codec.encode(codec.decodeOffset(cp) - (firstOffsetKey + separatorLength) - secondOffsetKey)
            separatorLength++
        }
        val withPosition = withEnabled.append(String(separatorChars, 0, separatorLength)).append(positionValue)

        val suffixSeed = DispatchSeed.current()
        // The key passed to TextDecoder is suffixSeed xor 0x5b60, as a short.
        return withPosition.append(TextDecoder.decode("", ((suffixSeed or 0x5b60) and (suffixSeed.inv() or 23392.inv())).toShort()))
            .toString()
    }

}
