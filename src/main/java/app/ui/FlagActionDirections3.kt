/*
 * Packages three navigation arguments, two booleans that default to true and an integer whose
 * default comes from DefaultValues, as a NavDirections for a fixed action id. The Bundle keys and
 * the toString labels are not stored as literals; decodeKey and the decoder objects rebuild them
 * from seed values at call time. Each read of arguments therefore builds and returns a new Bundle.
 */
package app.ui

import android.os.Bundle
import androidx.navigation.NavDirections

data class FlagActionDirections3(
    val flagA: Boolean = true,
    val flagB: Boolean = true,
    val count: Int = DefaultValues.defaultCount
) : NavDirections {

    override val actionId: Int = ActionIds.actionFlagsId

    override val arguments: Bundle get() {
        val result = Bundle()
        // Each seed is XORed with a constant, cut to 16 bits by toShort and sign-extended back to
        // Int, so a result of 0x8001 becomes -32767.
        val flagASeed = (FlagKeySeed.value() xor 0x2287).toShort().toInt()
        result.putBoolean(decodeKey("") { index -> -(flagASeed xor index) }, this.flagA)
        val flagBSeed = (LabelSeed.value() xor 0x3a41).toShort().toInt()
        val flagBStep = (LabelSeed.value() xor 0x207e).toShort().toInt()
        // The offset at position index is -(flagBSeed + index) - flagBStep, so it falls by one per
        // position.
        result.putBoolean(decodeKey("") { index -> -(flagBSeed + index) - flagBStep }, this.flagB)
        val countSeed = (ParamSeed.value() xor 0x3ffa).toShort().toInt()
        result.putInt(decodeKey("") { index -> countSeed + countSeed + index }, this.count)
        return result
    }

    override fun toString(): String {
        val builder = StringBuilder()
            .append(
                PairKeyDecoder.decode(
                    "",
                    (PrefixSeed.value() xor 0x4c92).toShort(),
                    (PrefixSeed.value() xor 0x6704).toShort()
                )
            )
            .append(flagA)
        val flagBSeed = (LabelSeed.value() xor 0x2771).toShort().toInt()
        // The label offset XORs a KeyTable entry, cycled by index modulo the table size, with
        // twice the seed plus the position.
        builder.append(decodeKey("") { index ->
            KeyTable.values[index % KeyTable.values.size].toInt() xor (flagBSeed + flagBSeed + index)
        })
            .append(flagB)
            .append(SingleKeyDecoder.decode("", (SeparatorSeed.value() xor 0xab4).toShort()))
            .append(count)
        // Unlike the other seeds, this one has its bits inverted before the 16-bit cut.
        val countSeed = (SuffixSeed.value() xor 0x3ff2).inv().toShort().toInt()
        val countStep = (SuffixSeed.value() xor 0xffffecda.toInt()).toShort().toInt()
        return builder.append(decodeKey("") { index ->
            KeyTable.values[index % KeyTable.values.size].toInt() xor (countSeed + countSeed + index * countStep)
        }).toString()
    }

    // Decodes a stored key by shifting each code point through its codec by a per-position offset.
    private fun decodeKey(source: String, shift: (Int) -> Int): String {
        // The array is sized in chars, but a code point can span two chars, so index may end below
        // source.length and only the filled slots are copied out.
        val codes = IntArray(source.length)
        val cursor = CodePointCursor(source)
        var index = 0
        while (cursor.hasNext()) {
            val point = cursor.next()
            val codec = GlyphCodec.of(point)
            // The codec is chosen separately for every code point, which then goes to a code, is
            // shifted and comes back through the same codec.
            codes[index] = codec.fromCode(codec.toCode(point) + shift(index))
            index++
        }
        return String(codes, 0, index)
    }
}
