/*
 * Navigation directions to the find-spot instructions destination, carrying one string argument,
 * spotId. Both arguments and toString rebuild a piece of text at call time. They walk a code-point
 * string and shift each value by a seed-derived key that varies with its index.
 */
package app.ui

import android.os.Bundle
import androidx.navigation.NavDirections

// NavDirections for find-pen-spot instructions
data class G7FindSpotInstructionsDirections(
    val spotId: String = ActivityDetailHandler.decode("", (DispatchSeed.value() xor 0x4cd1).toShort()),
) : NavDirections {

    /**
     * actionId is fixed, so every instance targets the same navigation action.
     */
    override val actionId: Int = ResourceIds.FIND_SPOT_INSTRUCTIONS

    override val arguments: Bundle
        get() {
            // A new Bundle is built on every read, so callers never share one.
            val outAnimator = Bundle()
            // Decode the argument key from its encoded form
            val key = (KeySeed.value() xor 0x48a0.inv()).toShort()
            val encoded = ""
            val codePoints = IntArray(encoded.length)
            val reader = CodePointReader(encoded)
            var index = 0
            while (reader.hasNext()) {
                val codePoint = reader.next()
                val codec = CharCodec.forCodePoint(codePoint)
                // Each value is decoded, reduced by key XOR index, then re-encoded, so the shift
                // changes per position; index 0 uses the key as is, and index 1 flips its lowest
                // bit.
                codePoints[index] = codec.encode(codec.decode(codePoint) - (key.toInt() xor index))
                index++
            }
            // Only the first index slots are used, because surrogate pairs give fewer code points
            // than chars.
            val argumentKey = String(codePoints, 0, index)
            outAnimator.putString(argumentKey, spotId)
            return outAnimator
        }

    /**
     * Equality and hashing depend only on spotId.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is G7FindSpotInstructionsDirections) return false
        return spotId == other.spotId
    }

    override fun hashCode(): Int = spotId.hashCode()

    override fun toString(): String = buildString {
        append(
            ResourceIdSmuggler.decode(
                "",
                (DispatchSeed.value() xor 0x303e).toShort(),
                (DispatchSeed.value() xor 0x20b5).toShort(),
            ),
        )
        append(spotId)
        // Decode the closing text from its encoded form
        val key = (SuffixSeed.value() xor 0x34aa).toShort()
        val encoded = ""
        val codePoints = IntArray(encoded.length)
        val reader = CodePointReader(encoded)
        var index = 0
        while (reader.hasNext()) {
            val codePoint = reader.next()
            val codec = CharCodec.forCodePoint(codePoint)
            // Here the shift is added rather than subtracted: twice the key plus the index.
            codePoints[index] = codec.encode(key + key + index + codec.decode(codePoint))
            index++
        }
        append(String(codePoints, 0, index))
    }
}
