/*
 * Describes one navigation action whose arguments bundle carries flag, level and enabled, each
 * stored under a key that is decoded at read time from a seed combined with a constant. Each read
 * of arguments builds a new Bundle and recomputes all three keys, so the keys depend on what the
 * seed providers return when it is read.
 */
package app.ui

import android.os.Bundle
import androidx.navigation.NavDirections

@MarkerAnnotation
data class ActionDirections12(
    val flag: Boolean = true,
    val level: Int = ResourceIds97.DEFAULT_LEVEL,
    val enabled: Boolean = true,
) : NavDirections {
    /**
     * The action id is the same constant whatever the argument values are.
     */
    override val actionId: Int
        get() = ResourceIds35.ACTION_ID

    override val arguments: Bundle
        get() =
            Bundle().apply {
                val flagSeed = HashConstants.getHash()
                // The seed is mixed with a constant bit by bit and truncated to a Short before
                // decoding, so only its low 16 bits affect the key.
                putBoolean(StringDecoder3.decodeString("", (flagSeed and 0x77B.inv() or (flagSeed.inv() and 0x77B)).toShort()), flag)
                val levelSeed = SeedProviderB.getSeed()
                putInt(PairSensorScreens.decodeString("", (levelSeed or 0x7CF0 and (0x7CF0.inv() or levelSeed.inv())).toShort()), level)
                // Builds the key for the enabled argument one code point at a time.
                val enabledSeed = SeedProviderB.getSeed()
                val enabledShift = (enabledSeed or 0x1817 and (enabledSeed.inv() or 0x1817.inv())).toShort()
                val enabledOffset = (SeedProviderB.getSeed() xor 0x6B9).toShort()
                // The array is sized from the source length, and String(units, 0, index) keeps
                // only the entries the loop filled.
                val units = IntArray("".length)
                val reader = CodePointIterator("")
                var index = 0
                while (reader.hasNext()) {
                    val codePoint = reader.nextCodePoint()
                    val codec = FieldCodec.of(codePoint)
                    // Each code point's offset is lowered by enabledShift plus its position and by
                    // enabledOffset, then encoded again with the same codec.
                    units[index] = codec.encodeUnit(codec.offsetOf(codePoint) - (enabledShift + index) - enabledOffset)
                    index++
                }
                putBoolean(
                    String(units, 0, index), enabled
                )
            }
}
