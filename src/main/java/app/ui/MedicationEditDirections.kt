/*
 * Holds three navigation arguments for one fixed action and packs them into a Bundle under keys
 * computed at run time. Equality and hashing cover all three fields. toString joins decoded text
 * pieces with the field values. The private decodeString helper walks a string by code point, lets
 * each caller's lambda rewrite the decoded value by its index, and re-encodes the result.
 */
package app.ui

import android.os.Bundle

import androidx.navigation.NavDirections

data class MedicationEditDirections(
    val isNewPhoto: Boolean = true,
    val photoIndex: Int = MedicationDefaults.PHOTO_INDEX,
    val isEditable: Boolean = true
) : NavDirections {
    override val actionId: Int = R.id.action_id

    /**
     * Equal only when all three arguments match; actionId is skipped because every instance holds
     * the same R.id.action_id.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MedicationEditDirections) return false

        if (isNewPhoto != other.isNewPhoto) return false
        if (photoIndex != other.photoIndex) return false
        if (isEditable != other.isEditable) return false

        return true
    }

    /**
     * A new Bundle is built on every read, so callers never share one.
     */
    override val arguments: Bundle
        get() {
            val result = Bundle()
            // The first key takes two Short keys: this saved seed and a second KeySeed.current()
            // read, each XORed with its own constant.
            val firstKeySeed = KeySeed.current()
            result.putBoolean(
                TwoKeyCipher.decryptString(
                    "",
                    (firstKeySeed xor 0x3ad1).toShort(),
                    (KeySeed.current() xor 0x521e).toShort(),
                ),
                this.isNewPhoto,
            )
            result.putInt(
                ShortKeyCipher.decryptString("", (CipherSeed.current() xor 0x21a9).toShort()),
                this.photoIndex,
            )
            // toShort().toInt() keeps the low 16 bits, sign-extended, so a result of 0x18000
            // becomes -32768.
            val thirdKeySeed = (SeedHolder.seedKey() xor 0x55b8).toShort().toInt()
            // Each decoded value has subtracted from it a CipherKeys.TABLE entry, cycled by index
            // modulo the table size, XORed with seed plus index.
            val thirdKey = decodeString("") { index, value ->
                val key = CipherKeys.TABLE[index % CipherKeys.TABLE.size].toInt()
                value - (key xor (thirdKeySeed + index))
            }
            result.putBoolean(thirdKey, this.isEditable)
            return result
        }

    /**
     * Uses the 31-multiplier scheme over the fields that equals compares; for true, 0, true this
     * gives ((1231*31)+0)*31+1231 = 1184222.
     */
    override fun hashCode(): Int {
        var result = isNewPhoto.hashCode()
        result = 31 * result + photoIndex.hashCode()
        result = 31 * result + isEditable.hashCode()
        return result
    }

    override fun toString(): String {
        val sb = StringBuilder()

        val prefixSeed = (StringSeed.current() xor 0x681).toShort().toInt()
        val prefixStep = (StringSeed.current() xor 0x4002).toShort().toInt()
        // Adds the table key XORed with twice the seed plus index times step.
        val prefix = decodeString("") { index, value ->
            val key = CipherKeys.TABLE[index % CipherKeys.TABLE.size].toInt()
            (key xor (prefixSeed + prefixSeed + index * prefixStep)) + value
        }
        sb.append(prefix).append(isNewPhoto)

        // Both separator values come from separate SeedRandom.nextInt() calls rather than from
        // StringSeed.
        val firstSeparatorSeed = (SeedRandom.nextInt() xor 0xffffa4bd.toInt()).toShort().toInt()
        val firstSeparatorStep = (SeedRandom.nextInt() xor 0xfffff2ba.toInt()).toShort().toInt()
        val firstSeparator = decodeString("") { index, value ->
            ((index * firstSeparatorStep) xor firstSeparatorSeed) + value
        }
        sb.append(firstSeparator).append(photoIndex)
            .append(OffsetCipher.decryptString("", (StringSeed.current() xor 0x5ee7).toShort()))
            .append(isEditable)

        val suffixSeed = (SeedRandom.nextInt() xor 0xffffd16b.toInt()).toShort().toInt()
        // Here the XOR result is bitwise inverted before truncation to Short.
        val suffixStep = (SeedRandom.nextInt() xor 0x6468).inv().toShort().toInt()
        val suffix = decodeString("") { index, value ->
            val key = CipherKeys.TABLE[index % CipherKeys.TABLE.size].toInt()
            value - ((index * suffixStep + suffixSeed) xor key)
        }
        sb.append(suffix)
        return sb.toString()
    }
}

/**
 * Rebuilds [encoded] code point by code point, mapping each decoded value and its index through [transform].
 */
private fun decodeString(encoded: String, transform: (index: Int, value: Int) -> Int): String {
    // A string has at least as many chars as code points, since a surrogate pair takes two chars,
    // so this array is always big enough.
    val codePoints = IntArray(encoded.length)
    val reader = CodePointReader(encoded)
    var index = 0
    while (reader.hasNext()) {
        val codePoint = reader.nextCodePoint()
        // The same codec decodes and re-encodes each code point, so each one keeps its own codec.
        val codec = GlyphCodec.forCodePoint(codePoint)
        codePoints[index] = codec.encode(transform(index, codec.decode(codePoint)))
        index++
    }
    // Only the first index slots are filled, so the trailing slots left by surrogate pairs are
    // dropped.
    return String(codePoints, 0, index)
}
