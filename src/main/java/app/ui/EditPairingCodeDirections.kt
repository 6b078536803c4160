/*
 * Navigation directions for the edit pairing code action. They carry two boolean flags and an
 * index, and turn them into a Bundle whose keys are built from seeded character shifts.
 */
package app.ui

import android.os.Bundle
import androidx.navigation.NavDirections

/**
 * The defaults let callers navigate without arguments. Both booleans default to true and the index
 * defaults to DefaultValues.defaultIndex.
 */
data class EditPairingCodeDirections(
    val flag: Boolean = true,
    val index: Int = DefaultValues.defaultIndex,
    val enabled: Boolean = true,
) : NavDirections {
    /**
     * Every instance uses the same id, whatever its argument values.
     */
    override val actionId: Int = ActionIds.editPairingCodeAction

    override val arguments: Bundle
        get() {
            val result = Bundle()
            // Argument keys are decoded at runtime.
            val flagOffset = (KeySeed.value() xor -32190).toShort()
            val flagShift = (KeySeed.value() xor 0xffffdaa8.toInt()).toShort()
            val flagCodes = IntArray("".length)
            val flagCursor = StringCursor("")
            var flagLength = 0
            while (flagCursor.hasNext()) {
                val ch = flagCursor.next()
                val codec = CharCodec.forChar(ch)
                // Each character code moves back by the offset plus its position and forward by
                // the shift, so equal characters at different positions decode differently.
                flagCodes[flagLength] = codec.fromCode(codec.toCode(ch) - (flagOffset + flagLength) + flagShift)
                flagLength++
            }
            result.putBoolean(String(flagCodes, 0, flagLength), flag)

            val indexOffset = (KeySalt.value() xor 0x5db4).toShort()
            val indexShift = (KeySalt.value() xor 0x63e1).toShort()
            val indexCodes = IntArray("".length)
            val indexCursor = StringCursor("")
            var indexLength = 0
            while (indexCursor.hasNext()) {
                val ch = indexCursor.next()
                val codec = CharCodec.forChar(ch)
                // Unlike the flag key, this one adds the offset and position, subtracts the shift,
                // and uses KeySalt as the seed.
                indexCodes[indexLength] = codec.fromCode(indexOffset + indexLength + codec.toCode(ch) - indexShift)
                indexLength++
            }
            result.putInt(String(indexCodes, 0, indexLength), this.index)

            // The third key goes through StringDecoder3 with one KeySeed-derived value instead of
            // an inline loop.
            result.putBoolean(StringDecoder3.decode("", (KeySeed.value() xor -27051).toShort()), this.enabled)
            return result
        }
}
