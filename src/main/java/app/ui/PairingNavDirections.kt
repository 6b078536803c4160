/*
 * Describes a navigation action to the pairing destination that carries three values: a primary
 * flag, a request code and an enabled flag. Each read of arguments builds a new Bundle. Its keys
 * are computed at runtime from seed values by decodeString or StringCipher, and toString builds
 * its labels the same way.
 */
package app.ui

import android.os.Bundle
import androidx.navigation.NavDirections

/** Decodes an obfuscated string code point by code point, applying [transform] to each decoded value and its index. */
private inline fun decodeString(encoded: String, transform: (Int, Int) -> Int): String {
    val codePoints = IntArray(encoded.length)
    val reader = CodePointReader(encoded)
    var index = 0
    while (reader.hasNext()) {
        val codePoint = reader.nextCodePoint()
        val codec = CharCodec.forCodePoint(codePoint)
        val decoded = codec.decode(codePoint)
        // Each code point is decoded by the codec chosen for it and shifted by transform using its
        // code point position. It is then re-encoded with that same codec.
        codePoints[index] = codec.encode(transform(decoded, index))
        index++
    }
    return String(codePoints, 0, index)
}

@GeneratedMarker
data class PairingNavDirections(
    val isPrimary: Boolean = true,
    val requestCode: Int = DefaultValues.requestCode,
    val isEnabled: Boolean = true,
) : NavDirections {
    /**
     * Set once per instance and independent of the constructor values.
     */
    override val actionId: Int = ActionIds.pairingAction

    override val arguments: Bundle
        get() = Bundle().apply {
            // Each seed keeps only the low 16 bits of the xor and sign-extends them, so 0x18000
            // becomes 0x8000 and then -32768.
            val s0 = (BundleKeySeed.value() xor 0x7981).toShort().toInt()
            val s1 = (BundleKeySeed.value() xor 0x521).toShort().toInt()
            val k0 = decodeString("") { decoded, index -> ((index * s1) xor s0) + decoded }
            putBoolean(k0, isPrimary)
            val s2 = (IntKeySeed.value() xor -20533).toShort().toInt()
            val k1 = decodeString("") { decoded, index -> decoded - (s2 + index) }
            putInt(k1, requestCode)
            val seed = FlagKeySeed.value()
            // The third key comes from StringCipher with two 16-bit seeds, and FlagKeySeed.value()
            // is read separately for each seed.
            val k2 = StringCipher.decode(
                "",
                (seed xor 0x574).toShort(),
                (FlagKeySeed.value() xor 0x6f19).toShort(),
            )
            putBoolean(k2, isEnabled)
        }

    /**
     * Produces label, isPrimary, separator, requestCode, label, isEnabled and suffix in that
     * order, with every label computed at runtime.
     */
    override fun toString(): String {
        return StringBuilder().apply {
            val s0 = (LabelSeed.value() xor 0x538d).toShort().toInt()
            val s1 = (LabelSeed.value() xor 0x307c).toShort().toInt()
            val k0 = decodeString("") { decoded, index -> decoded - (s0 + index) + s1 }
            append(k0)
            append(isPrimary)
            val s2 = (SeparatorSeed.value() xor 0x5153).toShort().toInt()
            val s3 = (SeparatorSeed.value() xor 0x7731).toShort().toInt()
            val k1 = decodeString("") { decoded, index -> decoded + (s2 + index) - s3 }
            append(k1)
            append(requestCode)
            val s4 = (LabelSeed.value() xor 0x5d0a).toShort().toInt()
            val k2 = decodeString("") { decoded, index -> decoded - (s4 + s4 + index) }
            append(k2)
            append(isEnabled)
            val s5 = (SuffixSeed.value() xor 0x531f).toShort().toInt()
            val k3 = decodeString("") { decoded, index -> decoded - (s5 + s5 + s5 + index) }
            append(k3)
        }.toString()
    }
}
