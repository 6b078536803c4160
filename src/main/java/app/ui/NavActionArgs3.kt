/*
 * Describes one navigation action as a data class that supplies a fixed action id, packs its three
 * fields into a Bundle and builds a text label. The Bundle keys and the label pieces are made at
 * runtime by decoder helpers, each fed seed values combined with constants. A private helper
 * rebuilds text code point by code point through a shift function supplied by the caller.
 */
package app.ui

import android.os.Bundle
import androidx.navigation.NavDirections

data class NavActionArgs3(
    val booleanArg: Boolean = true,
    val intArg: Int = DefaultValues.Int1,
    val booleanArg2: Boolean = true,
) : NavDirections {
    override val actionId: Int
        get() = ActionIds.refreshPositionEventsOnly

    override val arguments: Bundle
        get() {
            val result = Bundle()
            // Keys are worked out again on every read of arguments, not stored, so each read calls
            // the seed and decoder helpers once more.
            result.putBoolean(BundleKeyDecoder.decode("", (BundleKeySeed.value() xor 0x30b0).toShort()), booleanArg)
            val firstSeed = ArgKeySeed.value()
            // The seed is read twice, and each read is combined with its own constant, giving the
            // decoder two separate key values.
            val secondSeed = ArgKeySeed.value()
            result.putInt(
                ArgKeyDecoder.decode("", (firstSeed xor 0x469b).toShort(), (secondSeed xor 0x12ec).toShort()),
                intArg
            )
            // Narrowing to Short and widening back to Int keeps only the low 16 bits,
            // sign-extended, as the shift key.
            val thirdKey = (BundleKeySeed.value() xor 0x243).toShort().toInt()
            result.putBoolean(decodeInline("") { code, index -> (index xor thirdKey) + code }, booleanArg2)
            return result
        }

    /**
     * The decoded label pieces are placed between the three field values, in the order the fields
     * are declared.
     */
    override fun toString(): String {
        val labelKey = (ArgKeySeed.value() xor 0x3acf).toShort()
        val builder = StringBuilder().append(LabelDecoder.decode("", labelKey)).append(booleanArg)
        val intKey = (LabelSeed.value() xor -963).toShort().toInt()
        builder.append(decodeInline("") { code, index -> intKey + index + code }).append(intArg)
        val secondBoolKey = (DispatchSeed.value() xor 0x5a90).toShort().toInt()
        builder.append(decodeInline("") { code, index -> code - (index xor secondBoolKey) }).append(booleanArg2)
        val suffixKey = (SuffixSeed.value() xor 0x1814).toShort().toInt()
        val suffixOffset = (SuffixSeed.value() xor 0x2b2e).toShort().toInt()
        builder.append(decodeInline("") { code, index -> code - (suffixKey + index) - suffixOffset })
        return builder.toString()
    }
}

// Decodes an encoded string code point by code point, shifting each mapped code by [shift].
private fun decodeInline(encoded: String, shift: (code: Int, index: Int) -> Int): String {
    // UTF-16 length is an upper bound on the code point count, so surrogate pairs leave unused
    // slots that the final String(codes, 0, index) cuts off.
    val codes = IntArray(encoded.length)
    val reader = CodePointReader(encoded)
    var index = 0
    while (reader.hasNext()) {
        val codePoint = reader.next()
        val mapper = CharMapper.forCodePoint(codePoint)
        // The same mapper turns the code point into a code and maps the shifted code back, so the
        // shift acts per position in the mapper's code space.
        codes[index] = mapper.fromCode(shift(mapper.toCode(codePoint), index))
        index++
    }
    return String(codes, 0, index)
}
