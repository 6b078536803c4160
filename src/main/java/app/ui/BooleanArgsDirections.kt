/*
 * Holds three navigation arguments and the action they go with, for use as NavDirections. Each
 * read of arguments builds a new Bundle. Its keys are worked out at read time: two through a
 * per-code-point loop whose constants come from a seed XOR a fixed number, and one through
 * StringDecoder3.
 */
package app.ui

import android.os.Bundle

import androidx.navigation.NavDirections

data class BooleanArgsDirections(
    val enabled: Boolean = true,
    val level: Int = DefaultValues.level,
    val verbose: Boolean = true
) : NavDirections {

    /**
     * The action is always the same resource id, whatever the argument values are.
     */
    override val actionId: Int = R.id.booleanArgsAction

    // The bundle keys are stored encoded and decoded at run time.
    override val arguments: Bundle
        get() {
            return Bundle().apply {
                // Both constants are the seed XOR a fixed number, cut to a Short, so the key
                // changes whenever the seed changes.
                val enabledShift = (DispatchSeed.value() xor 0x571c).toShort()
                val enabledMask = (DispatchSeed.value() xor 0x5976).toShort()
                // Each code point fills at most one slot, so the array is sized by the source
                // length and enabledLength counts the slots written; the String built below uses
                // only those slots.
                val enabledKey = IntArray("".length)
                val enabledReader = CodePointReader("")
                var enabledLength = 0
                while (enabledReader.hasMore()) {
                    val codePoint = enabledReader.nextCodePoint()
                    val codec = CharCodec.forCodePoint(codePoint)
                    enabledKey[enabledLength] =
                        codec.encode(codec.decode(codePoint) - (enabledShift + enabledLength) + enabledMask)
                    enabledLength++
                }
                putBoolean(String(enabledKey, 0, enabledLength), enabled)

                val levelShift = (ArgumentSeed.value() xor 0x385e).toShort()
                val levelOffset = (ArgumentSeed.value() xor 0x313a).toShort()
                val levelKey = IntArray("".length)
                val levelReader = CodePointReader("")
                var levelLength = 0
                while (levelReader.hasMore()) {
                    val codePoint = levelReader.nextCodePoint()
                    val codec = CharCodec.forCodePoint(codePoint)
                    levelKey[levelLength] =
                        codec.encode(levelShift + levelLength + codec.decode(codePoint) - levelOffset)
                    levelLength++
                }
                putInt(String(levelKey, 0, levelLength), level)

                // The verbose key comes from StringDecoder3 with one seed-derived Short rather
                // than from an inline loop.
                putBoolean(StringDecoder3.decodeString("", (ArgumentSeed.value() xor 0x339f).toShort()), verbose)
            }
        }

}
