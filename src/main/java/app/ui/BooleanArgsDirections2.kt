/*
 * Holds a boolean and an int navigation argument for the action ResourceIds35.resourceId009. It
 * packs them into a Bundle under keys that are rebuilt on every read of arguments, and it renders
 * them as text in toString. Both key builders draw values from MersenneTwister, so the order of
 * those calls decides which draw each value receives.
 */
package app.ui

import android.os.Bundle
import androidx.navigation.NavDirections

data class BooleanArgsDirections2(
    val flag: Boolean = true,
    val value: Int = DefaultValues.defaultValue
) : NavDirections {

    /**
     * This is fixed for every instance. Data-class equality compares only flag and value, so
     * actionId and arguments play no part in it.
     */
    override val actionId: Int = ResourceIds35.resourceId009

    /**
     * This is a getter with no caching, so each read builds a new Bundle and consumes four
     * generator draws.
     */
    override val arguments: Bundle
        get() {
            val bundle = Bundle()
            // Each draw is XORed with a constant and truncated to 16 bits. These two values must
            // be drawn before the two values for the int key.
            val obscuredFlag = (MersenneTwister.nextInt() xor 0x39FB).toShort()
            val flagKeyShift = (MersenneTwister.nextInt() xor 0x5BB7).toShort()
            // Decodes the key of the boolean argument
            val flagKeyCodes = IntArray("".length)
            // The array is sized by UTF-16 length, which is never less than the number of code
            // points, so the writes at flagKeyLength stay in bounds.
            val flagKeyCursor = CodePointCursor("")
            var flagKeyLength = 0
            while (flagKeyCursor.hasMore()) {
                val codePoint = flagKeyCursor.nextCodePoint()
                val mapper = CharMapper.forCodePoint(codePoint)
                // The mapper index is lowered by obscuredFlag plus the position and raised by
                // flagKeyShift. For example, at position 2 with obscuredFlag 5 and flagKeyShift 3,
                // the index drops by 4.
                flagKeyCodes[flagKeyLength] = mapper.fromIndex(mapper.toIndex(codePoint) - (obscuredFlag + flagKeyLength) + flagKeyShift)
                flagKeyLength++
            }
            // Only the filled prefix of the array becomes the key string.
            bundle.putBoolean(String(flagKeyCodes, 0, flagKeyLength), flag)
            val obscuredValue = (MersenneTwister.nextInt() xor 0x5CA5).toShort()
            val valueKeyShift = (MersenneTwister.nextInt() xor 0x78F5).toShort()
            bundle.putInt(PairKeyStringDecoder.decode("", obscuredValue, valueKeyShift), value)
            return bundle
        }

    /**
     * The text is assembled from three decoded pieces around flag and value, each piece using
     * fresh draws from HashConstants or RandomSource.
     */
    override fun toString(): String {
        return StringBuilder().apply {
            append(KeyedStringDecoder.decode("", (HashConstants.getHash() xor 0x1947).toShort())).append(flag)
            append(ShiftedStringDecoder.decode("", (RandomSource.nextInt3() xor 0x1A6A).toShort())).append(value)
            val suffixBase = (RandomSource.nextInt3() xor 0x7350).toShort()
            val suffixStep = (RandomSource.nextInt3() xor 0x224).toShort()
            // Decodes the closing part of the text
            val suffixCodes = IntArray("".length)
            val suffixCursor = CodePointCursor("")
            var suffixLength = 0
            while (suffixCursor.hasMore()) {
                val codePoint = suffixCursor.nextCodePoint()
                val mapper = CharMapper.forCodePoint(codePoint)
                // The infix xor binds looser than the multiplication. For example, position 3 with
                // step 2 and base 5 gives 6 xor 5, which is 3, so the index drops by 3.
                suffixCodes[suffixLength] = mapper.fromIndex(mapper.toIndex(codePoint) - (suffixLength * suffixStep xor suffixBase.toInt()))
                suffixLength++
            }
            append(String(suffixCodes, 0, suffixLength))
        }.toString()
    }
}
