/*
 * Navigation directions carrying a boolean flag and an integer position, with a fixed action id.
 * Each read of the arguments builds a new Bundle whose two keys are made by re-encoding stored
 * character sequences with offsets derived from seed values.
 */
package app.ui

import android.os.Bundle
import androidx.navigation.NavDirections

data class FlagArgsNavDirections(val flag: Boolean = true, val position: Int = ResourceIds97.defaultPosition) :
    NavDirections {
    override val actionId: Int
        get() = ResourceIds35.ACTION_ID

    override val arguments: Bundle
        get() = Bundle().apply {
            // The argument keys are stored encoded and decoded at run time.
            val flagShift = (BooleanKeySeed.value() xor 0x7b7c).toShort().toInt()
            val flagStep = (BooleanKeySeed.value() xor 0xbdf).toShort().toInt()
            // Each code point fills one slot, so the source's char count bounds the slots needed.
            val flagKeyCodes = IntArray("".length)
            val flagKeyIterator = CodePointIterator("")
            var flagKeyLength = 0
            while (flagKeyIterator.hasNextCodePoint()) {
                val codePoint = flagKeyIterator.nextCodePoint()
                val codec = CodePointCodec.of(codePoint)
                val decoded = codec.decode(codePoint)
                // The key table is reused cyclically by index, and the offset also grows linearly
                // with the position in the key.
                val offset = StringKeyTable.keys[flagKeyLength % StringKeyTable.keys.size] xor
                    (flagShift + flagShift + flagKeyLength * flagStep)
                flagKeyCodes[flagKeyLength] = codec.encode(offset + decoded)
                flagKeyLength++
            }
            putBoolean(String(flagKeyCodes, 0, flagKeyLength), flag)

            val positionMask = (IntKeySeed.value() xor 0x3453).toShort().toInt()
            val positionStep = (IntKeySeed.value() xor 0x7aa4).toShort().toInt()
            val positionKeyCodes = IntArray("".length)
            val positionKeyIterator = CodePointIterator("")
            var positionKeyLength = 0
            while (positionKeyIterator.hasNextCodePoint()) {
                val codePoint = positionKeyIterator.nextCodePoint()
                val codec = CodePointCodec.of(codePoint)
                val decoded = codec.decode(codePoint)
                // Unlike the flag key, this offset uses no table, only the index times the step
                // xored with the mask.
                positionKeyCodes[positionKeyLength] =
                    codec.encode((positionKeyLength * positionStep xor positionMask) + decoded)
                positionKeyLength++
            }
            putInt(String(positionKeyCodes, 0, positionKeyLength), position)
        }
}
