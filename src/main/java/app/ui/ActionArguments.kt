/*
 * Carries one Int as a navigation action: actionId is fixed from NavigationIds, and the arguments
 * getter packs the Int into a new Bundle under a key built at call time from a seed. Equality,
 * hashing and copy depend only on that Int, so two instances holding the same value are
 * interchangeable.
 */
package app.ui

import android.os.Bundle
import androidx.navigation.NavDirections

public class ActionArguments(private val argumentValue: Int) : NavDirections {
    public override val actionId: Int = NavigationIds.ACTION_ID

    /**
     * Both this property and value return the same constructor argument; neither has its own
     * backing field.
     */
    public final val actionType: Int
        get() {
            return argumentValue
        }

    public final val value: Int
        get() {
            return argumentValue
        }

    public fun copy(argumentValue: Int = this.argumentValue): ActionArguments {
        return ActionArguments(argumentValue)
    }

    public override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ActionArguments) return false
        if (argumentValue != other.argumentValue) return false
        return true
    }

    public override val arguments: Bundle
        get() {
            val bundle = Bundle()
            // Bundle key is decoded at runtime
            val key = (SeedProvider.getSeedInt() xor 0x30c9).toShort()
            val codePoints = IntArray("".length)
            val reader = EncodedStringReader("")
            var index = 0
            while (reader.hasMoreChars()) {
                val c = reader.nextChar()
                val codec = CharCodec.forChar(c)
                // Each output char is the key plus its position plus the char's decoded value,
                // re-encoded, so the same reader input yields a different key for a different
                // seed.
                codePoints[index] = codec.encodeChar(key + index + codec.decodeChar(c))
                index++
            }
            // Only the first index slots form the key, and a new Bundle is built on every read of
            // arguments.
            bundle.putInt(String(codePoints, 0, index), argumentValue)
            return bundle
        }

    public override fun hashCode(): Int {
        // Returning the Int itself keeps hashCode consistent with equals, which compares only that
        // value.
        return argumentValue
    }

    public override fun toString(): String {
        val prefix = PlusRateMedical200Screen.decodeJ("", (SeedProvider4.getSeedInt4() xor 0x98e5).toShort())
        val suffixSeed1 = SeedProvider3.getSeedInt3()
        val suffixSeed2 = SeedProvider3.getSeedInt3()
        return "${prefix}${argumentValue}${StringDecoder3.decodeK("", (suffixSeed1 xor 0x304).toShort(), (suffixSeed2 xor 0x42ce).toShort())}"
    }

}
