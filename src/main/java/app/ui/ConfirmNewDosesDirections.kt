/*
 * Holds the three values passed to the new-doses confirmation destination: a replace flag, a dose
 * count and a hint flag, all with defaults. Each read of arguments builds a new Bundle whose keys
 * are produced at runtime from seed values and decoders. toString joins runtime-built text pieces
 * with the three values. equals and hashCode both use exactly these three fields, so they stay
 * consistent with each other.
 */
package app.ui

import android.os.Bundle
import androidx.navigation.NavDirections

data class ConfirmNewDosesDirections(
    val replaceExisting: Boolean = true,
    val doseCount: Int = DefaultValues.defaultDoseCount,
    val showHint: Boolean = true
) : NavDirections {
    override val arguments: Bundle
        get() {
            val result = Bundle()
            // Argument keys are stored encoded and rebuilt at runtime
            val replaceKeyBase = (KeySeed.value() xor 0x1b3b).toShort()
            val replaceKeyChars = IntArray("".length)
            val replaceKeyReader = CodePointReader("")
            var replaceKeyLength = 0
            while (replaceKeyReader.hasNext()) {
                val codePoint = replaceKeyReader.next()
                val codec = GlyphCodec.forCodePoint(codePoint)
                // The index modulo the table size makes the masks repeat in a cycle when the key
                // is longer than the table.
                val mask = KeyTable.keys[replaceKeyLength % KeyTable.keys.size]
                // The codec is chosen per code point, so each character is converted through its
                // own codec's value range.
                replaceKeyChars[replaceKeyLength] =
                    codec.fromValue(codec.toValue(codePoint) - ((replaceKeyBase + replaceKeyLength) xor mask.toInt()))
                replaceKeyLength++
            }
            // Only the first replaceKeyLength slots are used to build the key, whatever the array
            // size.
            result.putBoolean(String(replaceKeyChars, 0, replaceKeyLength), this.replaceExisting)
            // The seed is read twice, and each read is combined with a different constant before
            // both go to the decoder.
            val doseKeySeed = SaltSeed.value()
            val doseKeyMask = SaltSeed.value()
            result.putInt(SaltedDecoder.decode("", (doseKeySeed xor 0x5ce9).toShort(), (doseKeyMask xor 0x4555).toShort()), this.doseCount)
            val hintKeySeed = KeySeed.value()
            val hintKeyMask = KeySeed.value()
            result.putBoolean(KeyedDecoder.decode("", (hintKeySeed xor 0x3bb).toShort(), (hintKeyMask xor 0x5396).toShort()), this.showHint)
            return result
        }

    override val actionId: Int
        get() = R.id.defaultActionId

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        // Any other type, or null, is never equal.
        if (other == null || other !is ConfirmNewDosesDirections) {
            return false
        }
        if (this.replaceExisting != other.replaceExisting) {
            return false
        }
        if (this.doseCount != other.doseCount) {
            return false
        }
        if (this.showHint != other.showHint) {
            return false
        }
        return true
    }

    /**
     * Uses the usual 31-multiplier mix over the same fields that equals compares. For example,
     * with true (1231), 2 and false (1237) the steps are 1231, then 1231*31+2=38163, then
     * 38163*31+1237=1184290.
     */
    override fun hashCode(): Int {
        var result = replaceExisting.hashCode()
        result = 31 * result + doseCount.hashCode()
        result = 31 * result + showHint.hashCode()
        return result
    }

    override fun toString(): String {
        val builder = StringBuilder()

        // The result has the form prefix, replaceExisting, dose label, doseCount, hint label,
        // showHint, suffix. Each label is decoded with its own seed and constants.
        val prefixBase = (DispatchSeed.value() xor 0x46b8).toShort()
        val prefixChars = IntArray("".length)
        val prefixReader = CodePointReader("")
        var prefixLength = 0
        while (prefixReader.hasNext()) {
            val codePoint = prefixReader.next()
            val codec = GlyphCodec.forCodePoint(codePoint)
            // This shift subtracts (base + index) with no mask table, unlike the argument keys.
            prefixChars[prefixLength] = codec.fromValue(codec.toValue(codePoint) - (prefixBase + prefixLength))
            prefixLength++
        }
        builder.append(String(prefixChars, 0, prefixLength)).append(this.replaceExisting)

        val doseLabelKey = (MaskSeed.value() xor 0xffff8bf3.toInt()).toShort()
        val doseLabelMask = (MaskSeed.value() xor -7989).toShort()
        builder.append(TextDecoder.decode("", doseLabelKey, doseLabelMask)).append(this.doseCount)

        val hintLabelBase = (MaskSeed.value() xor -12903).toShort()
        val hintLabelOffset = (MaskSeed.value() xor -15460).toShort()
        val hintLabelChars = IntArray("".length)
        val hintLabelReader = CodePointReader("")
        var hintLabelLength = 0
        while (hintLabelReader.hasNext()) {
            val codePoint = hintLabelReader.next()
            val codec = GlyphCodec.forCodePoint(codePoint)
            hintLabelChars[hintLabelLength] =
                codec.fromValue(codec.toValue(codePoint) - (hintLabelBase + hintLabelLength) + hintLabelOffset)
            hintLabelLength++
        }
        builder.append(String(hintLabelChars, 0, hintLabelLength)).append(this.showHint)

        val suffixBase = (SaltSeed.value() xor 0x1d27).toShort()
        val suffixOffset = (SaltSeed.value() xor 0x3a4d).toShort()
        val suffixChars = IntArray("".length)
        val suffixReader = CodePointReader("")
        var suffixLength = 0
        while (suffixReader.hasNext()) {
            val codePoint = suffixReader.next()
            val codec = GlyphCodec.forCodePoint(codePoint)
            suffixChars[suffixLength] =
                codec.fromValue((suffixBase + suffixLength) + codec.toValue(codePoint) - suffixOffset)
            suffixLength++
        }
        return builder.append(String(suffixChars, 0, suffixLength)).toString()
    }
}
