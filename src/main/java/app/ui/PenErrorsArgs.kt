/*
 * Describes a navigation action to the pen errors screen and packs its three values into a Bundle
 * under keys decoded at runtime. The errors object is stored as Parcelable if its class supports
 * it, otherwise as Serializable, and the getter throws if it supports neither.
 */
package app.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.fendaria.phoenix.ui.screens.insulinpen.g7pens.G7PenErrors
import java.io.Serializable

data class PenErrorsArgs(
    val errors: G7PenErrors,
    val isForced: Boolean = true,
    val errorCode: Int = ResourceIds97.defaultErrorCode
) : NavDirections {
    override val actionId: Int = ResourceIds35.penErrorsActionId
    override val arguments: Bundle
        get() {
            val result = Bundle()
            // Each key gets its own seed, and narrowing to Short keeps it within the signed 16-bit
            // range before it enters the transform arithmetic.
            val errorsSeed = (PcgRandom.getSeedInt() xor 9740).toShort().toInt()
            val errorsKey = unscramble("") { value, index -> value - (errorsSeed + errorsSeed + errorsSeed + index) }
            // The check is made on the class, not the instance, so every G7PenErrors value takes
            // the same branch.
            if (Parcelable::class.java.isAssignableFrom(G7PenErrors::class.java)) {
                result.putParcelable(errorsKey, this.errors as Parcelable)
            } else {
                // When neither interface applies, the exception message starts with the class
                // name.
                if (!Serializable::class.java.isAssignableFrom(G7PenErrors::class.java)) {
                    val messageSeed = (MersenneTwister.nextInt() xor 0x46b0).toShort().toInt()
                    throw UnsupportedOperationException(G7PenErrors::class.java.name + unscramble("") { value, index -> value - (index xor messageSeed) })
                }
                result.putSerializable(errorsKey, this.errors)
            }
            // The Boolean and Int keys are decoded the same way, each with its own seed.
            val forcedSeed = (HashConstants.Hash() xor 0x1f88).toShort().toInt()
            result.putBoolean(unscramble("") { value, index -> value + forcedSeed + forcedSeed + forcedSeed + index }, this.isForced)
            val codeSeed = (HashConstants.Hash() xor 0x1dea).toShort().toInt()
            result.putInt(unscramble("") { value, index -> value + codeSeed + index }, this.errorCode)
            return result
        }
}

// Decodes an encoded string code point by code point; transform gets the decoded value and its index.
private inline fun unscramble(encoded: String, transform: (Int, Int) -> Int): String {
    val codePoints = IntArray(encoded.length)
    val reader = EncodedStringReader(encoded)
    var index = 0
    while (reader.hasMore()) {
        val codePoint = reader.nextCodePoint()
        val codec = CharCodec.forCodePoint(codePoint)
        // Each code point is turned into a value, shifted by transform together with its position,
        // and turned back by the same codec.
        codePoints[index] = codec.fromValue(transform(codec.toValue(codePoint), index))
        index++
    }
    return String(codePoints, 0, index)
}
