/*
 * Builds the navigation arguments for a medication detail destination: every read of arguments
 * packs the three constructor values into a new Bundle, under keys computed at that moment by
 * decoder calls, while actionId is fixed from ActionIds.
 */
package app.ui

import android.os.Bundle
import androidx.navigation.NavDirections

data class MedicationDetailDirections(
    val isEdit: Boolean = true,
    val iconIndex: Int = DefaultValues.defaultIndex,
    val isRemoveEnabled: Boolean = true
) : NavDirections {
    override val actionId: Int = ActionIds.medicationDetailActionId

    override val arguments: Bundle
        get() {
            // A new Bundle is made on each read, so edits to a returned Bundle never reach later
            // reads.
            val result = Bundle()
            result.putBoolean(TextDecoder.decode("", (KeySeed.value() xor 0x77e5).toShort()), this.isEdit)
            val key = (SaltSeed.value() xor 0x61cd).toShort()
            // This key comes from decodeString, where each mapped value is reduced by key XOR its
            // position.
            result.putInt(decodeString("") { value, index -> value - (key.toInt() xor index) }, this.iconIndex)
            result.putBoolean(
                DualKeyDecoder.decode(
                    "",
                    (NonceSeed.value() xor 0x48aa).toShort(),
                    (NonceSeed.value() xor 0x5c2b).toShort()
                ),
                this.isRemoveEnabled
            )
            return result
        }
}

/**
 * Decodes [encoded] code point by code point, shifting each mapped value with [transform].
 */
private inline fun decodeString(encoded: String, transform: (value: Int, index: Int) -> Int): String {
    val codePoints = IntArray(encoded.length)
    val iterator = CodePointIterator(encoded)
    var index = 0
    while (iterator.hasNext()) {
        val codePoint = iterator.next()
        val mapper = CodePointMapper.of(codePoint)
        codePoints[index] = mapper.fromValue(transform(mapper.toValue(codePoint), index))
        index++
    }
    // The array is sized to the input length, but only the first index slots are filled, so only
    // those are turned into the result.
    return String(codePoints, 0, index)
}
