/*
 * Describes a navigation action to the trend graph, carrying a name, a label and a count that
 * defaults to DirectionDefaults.DEFAULT_COUNT. Each read of arguments builds a new Bundle whose
 * three keys are computed at run time from seed values.
 */
package app.ui

import android.os.Bundle
import androidx.navigation.NavDirections

data class TrendGraphDirections(val name: String, val label: String, val count: Int = DirectionDefaults.DEFAULT_COUNT) : NavDirections {
    override val actionId: Int = ActionIds.TREND_GRAPH_ACTION

    override val arguments: Bundle
        get() = Bundle().apply {
            putString(decryptString("", (HashSeed.seedKey() xor 0x5a62).toShort()), name)
            // The key for the label argument is decoded character by character against the key table.
            val shift = (KeySeed.seedKey() xor 0x3935).toShort()
            val step = (KeySeed.seedKey() xor 0x4837).toShort()
            val codes = IntArray("".length)
            val reader = CodePointReader("")
            var decodedLength = 0
            // From each code point, the value (position times step plus shift) XOR the table key
            // for that position is subtracted, the table position wrapping around by its size.
            while (reader.hasNext()) {
                val ch = reader.next()
                val codec = CodePointCodec.of(ch)
                val code = codec.decode(ch)
                val tableKey = KeyTable.keys[decodedLength % KeyTable.keys.size]
                val mask = decodedLength * step + shift
                codes[decodedLength] = codec.encode(code - (mask xor tableKey.toInt()))
                decodedLength++
            }
            putString(String(codes, 0, decodedLength), label)
            putInt(PairKeyStringDecoder.decodeString("", (SeedHolder.seedKey() xor 0x1a02).toShort(), (SeedHolder.seedKey() xor 0x2026).toShort()), count)
        }
}
