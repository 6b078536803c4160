/*
 * Navigation directions carrying an enabled flag and an alert type. arguments packs both into a
 * new Bundle under decoded keys, and toString places them between three decoded text pieces. Every
 * key and text piece is rebuilt from seed-derived shifts on each call, so nothing is cached
 * between calls.
 */
package app.ui

import android.os.Bundle
import androidx.navigation.NavDirections

/**
 * Defaults are true and DefaultValues.defaultAlertType, and equality and hashing come from these
 * two properties only.
 */
data class SensorCorValidationDirections(val enabled: Boolean = true, val alertType: Int = DefaultValues.defaultAlertType) : NavDirections {
    override val actionId = ActionIds.sensorCorValidationAction
    override val arguments: Bundle
        get() {
            val result = Bundle()
            // The enabled flag's key is decoded with a single seed-derived key.
            result.putBoolean(KeyedStringDecoder.decode("", (SeedProvider3.seedKey() xor 23170).toShort()), enabled)

            // Key under which the alert type is stored
            val keyShift = (SeedProvider2.seedValue() xor 26760).toShort()
            val keyOffset = (SeedProvider2.seedValue() xor 168).toShort()
            val encodedKey = ""
            val decodedKey = IntArray(encodedKey.length)
            val keyCursor = StringCursor(encodedKey)
            var keyIndex = 0
            while (keyCursor.hasNext()) {
                val c = keyCursor.next()
                val codec = CharCodec.forChar(c)
                // Subtracts both the index-grown shift and the offset from each character's code,
                // and keyIndex ends as the count passed to String.
                decodedKey[keyIndex] = codec.fromCode(codec.toCode(c) - (keyShift + keyIndex) - keyOffset)
                keyIndex++
            }
            // putInt overwrites any earlier value under the same key, so if both keys decode
            // alike, only the alert type remains in the Bundle.
            result.putInt(String(decodedKey, 0, keyIndex), alertType)
            return result
        }

    override fun toString(): String {
        // Text placed before the enabled flag
        val headKey = (ToStringSeed.value() xor 0xffff9157.toInt()).toShort()
        val encodedHead = ""
        val decodedHead = IntArray(encodedHead.length)
        val headCursor = StringCursor(encodedHead)
        var headIndex = 0
        while (headCursor.hasNext()) {
            val c = headCursor.next()
            val codec = CharCodec.forChar(c)
            // The head key is added twice, plus the position index, to each code.
            decodedHead[headIndex] = codec.fromCode(headKey + headKey + headIndex + codec.toCode(c))
            headIndex++
        }

        // Text between the enabled flag and the alert type
        val separatorShift = (SeparatorSeed.value() xor 9950).toShort()
        val separatorOffset = (SeparatorSeed.value() xor 1031).toShort()
        val encodedSeparator = ""
        val decodedSeparator = IntArray(encodedSeparator.length)
        val separatorCursor = StringCursor(encodedSeparator)
        var separatorIndex = 0
        while (separatorCursor.hasNext()) {
            val c = separatorCursor.next()
            val codec = CharCodec.forChar(c)
            // Unlike the key decoding, both the shift and the offset are added here.
            decodedSeparator[separatorIndex] = codec.fromCode(separatorShift + separatorIndex + codec.toCode(c) + separatorOffset)
            separatorIndex++
        }

        // Text after the alert type
        val tailKey = (ToStringSeed.value() xor 0xffffabc4.toInt()).toShort()
        val encodedTail = ""
        val decodedTail = IntArray(encodedTail.length)
        val tailCursor = StringCursor(encodedTail)
        var tailIndex = 0
        while (tailCursor.hasNext()) {
            val c = tailCursor.next()
            val codec = CharCodec.forChar(c)
            // Cycles through KeyTable.values by position, so with four entries, position 5 would
            // reuse entry 1.
            val tableKey = KeyTable.values[tailIndex % KeyTable.values.size]
            decodedTail[tailIndex] = codec.fromCode(((tailKey + tailKey + tailIndex) xor tableKey.toInt()) + codec.toCode(c))
            tailIndex++
        }

        // With enabled false and alertType 3, the result is the head, "false", the separator, "3"
        // and the tail, in that order.
        return StringBuilder()
            .append(String(decodedHead, 0, headIndex)).append(enabled)
            .append(String(decodedSeparator, 0, separatorIndex)).append(alertType)
            .append(String(decodedTail, 0, tailIndex))
            .toString()
    }
}
