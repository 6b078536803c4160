/*
 * Describes a navigation to the graph destination with two booleans and a count, each with the
 * default declared. arguments builds a new Bundle on every read and puts each value under a key
 * that is rebuilt at that moment from seed-derived shifts. toString assembles its labels around
 * the field values in the same way.
 */
package app.ui

import android.os.Bundle
import androidx.navigation.NavDirections

data class GlucoseGraphDirections(
    val flagA: Boolean = true,
    val count: Int = DefaultValues.DEFAULT_COUNT,
    val flagB: Boolean = true
) : NavDirections {

    /**
     * actionId is declared in the body, not the constructor, so data class equals, hashCode and
     * copy ignore it.
     */
    override val actionId: Int = ResourceIds35.ACTION_GRAPH

    override val arguments: Bundle
        get() {
            val result = Bundle()
            // toShort keeps only the low 16 bits, so the high halves of the seed and of the
            // constant have no effect on the shift.
            val flagAKey = ScaffoldHelpers.decodeKey("", (SeedRandom.nextInt() xor 0xFFFF_BCA1.toInt()).toShort())
            result.putBoolean(flagAKey, flagA)
            // The remaining keys are decoded character by character with a seed-derived shift
            val countShift = (PcgRandom.getSeedInt() xor 0x45DF).toShort()
            // The array has one slot per source character, and countLength counts the filled
            // slots, so the string built below uses only those.
            val countChars = IntArray("".length)
            val countCursor = CharCursor("")
            var countLength = 0
            while (countCursor.hasNext()) {
                val c = countCursor.next()
                val codec = CharCodec.forChar(c)
                // A Short plus an Int gives an Int here. With shift s, a character of value v at
                // index 2 becomes encode(v + s + 2), so equal characters at different positions
                // map differently.
                countChars[countLength] = codec.encode(codec.decode(c) + countShift + countLength)
                countLength++
            }
            val countKey = String(countChars, 0, countLength)
            result.putInt(countKey, count)
            val flagBShift = (SeedProviderB.nextSeed() xor 0x1C5E).toShort()
            val flagBChars = IntArray("".length)
            val flagBCursor = CharCursor("")
            var flagBLength = 0
            while (flagBCursor.hasNext()) {
                val c = flagBCursor.next()
                val codec = CharCodec.forChar(c)
                // This key subtracts the shift xor the index instead. With shift 6, index 0
                // subtracts 6, index 1 subtracts 7 and index 2 subtracts 4.
                flagBChars[flagBLength] = codec.encode(codec.decode(c) - (flagBShift.toInt() xor flagBLength))
                flagBLength++
            }
            val flagBKey = String(flagBChars, 0, flagBLength)
            result.putBoolean(flagBKey, flagB)
            return result
        }

    override fun toString(): String {
        val builder = StringBuilder()
        // The prefix draws two values in turn, one used as a shift and one as an offset.
        val prefixShift = (SeedProviderB.nextSeed() xor 0x65F9).toShort()
        val prefixOffset = (SeedProviderB.nextSeed() xor 0x4C71).toShort()
        val prefixChars = IntArray("".length)
        val prefixCursor = CharCursor("")
        var prefixLength = 0
        while (prefixCursor.hasNext()) {
            val c = prefixCursor.next()
            val codec = CharCodec.forChar(c)
            // With shift 3 and offset 5, a character of value v at index 1 becomes encode(v - 4 -
            // 5), that is encode(v - 9).
            prefixChars[prefixLength] = codec.encode(codec.decode(c) - (prefixShift + prefixLength) - prefixOffset)
            prefixLength++
        }
        builder.append(String(prefixChars, 0, prefixLength)).append(flagA)
            .append(LabelDecoder.decode("", (LabelSeed.nextSeed() xor 0x240C).toShort())).append(count)
        val flagBLabelShift = (PcgRandom.getSeedInt() xor 0x2731).toShort()
        val flagBLabelOffset = (PcgRandom.getSeedInt() xor 0x7F9A).toShort()
        val flagBLabelChars = IntArray("".length)
        val flagBLabelCursor = CharCursor("")
        var flagBLabelLength = 0
        while (flagBLabelCursor.hasNext()) {
            val c = flagBLabelCursor.next()
            val codec = CharCodec.forChar(c)
            flagBLabelChars[flagBLabelLength] =
                codec.encode(flagBLabelShift + flagBLabelLength + codec.decode(c) + flagBLabelOffset)
            flagBLabelLength++
        }
        builder.append(String(flagBLabelChars, 0, flagBLabelLength)).append(flagB)
        // The suffix is appended last, right before the text is returned.
        return builder.append(SuffixDecoder.decode("", (SeedProviderB.nextSeed() xor 0x1E00).toShort())).toString()
    }
}
