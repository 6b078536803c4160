/*
 * Navigation directions for the flagged action that carry three values: an enabled flag, a
 * drawable resource index and a visible flag. Reading arguments builds a fresh Bundle keyed by
 * strings decoded at runtime, and toString interleaves decoded labels with the field values. Each
 * decoding loop follows the same path: read the source code points, map each through its
 * CharCodec, shift the code by a seed-derived amount, and collect the results into an IntArray.
 */
package app.ui

import android.os.Bundle
import androidx.navigation.NavDirections

data class FlaggedNavDirections(
    val enabled: Boolean = true,
    val index: Int = R.drawable.default_image,
    val visible: Boolean = true,
) : NavDirections {
    /**
     * The action id is fixed and does not depend on any field value.
     */
    override val actionId = R.id.flagged_action

    /**
     * A new Bundle is built on every read, so changes a caller makes to one result never reach
     * later reads.
     */
    override val arguments: Bundle
        get() {
            val bundle = Bundle()
            // Argument keys are decoded at runtime.
            val enabledSeed = (NavKeySeed.value() xor 0x7b00).toShort()
            val enabledOffset = (NavKeySeed.value() xor 0x1bf6).toShort()
            // The array is sized by the UTF-16 length, which is never smaller than the code point
            // count, so the write index stays in bounds.
            val enabledCodes = IntArray("".length)
            val enabledReader = CodePointReader("")
            var enabledLength = 0
            while (enabledReader.hasNext()) {
                val codePoint = enabledReader.next()
                val codec = CharCodec.of(codePoint)
                val code = codec.toCode(codePoint)
                // The shift is seed plus position plus offset, so equal characters at different
                // positions decode differently; for example seed 10, offset 5, position 2 and code
                // 100 give 117.
                enabledCodes[enabledLength] = codec.fromCode(enabledSeed + enabledLength + code + enabledOffset)
                enabledLength++
            }
            // Only the filled prefix becomes the key, so any unused tail of the array is ignored.
            bundle.putBoolean(String(enabledCodes, 0, enabledLength), enabled)
            val indexSeed = (ArgumentSeed.value() xor 0x23ee).toShort()
            val indexCodes = IntArray("".length)
            val indexReader = CodePointReader("")
            var indexLength = 0
            while (indexReader.hasNext()) {
                val codePoint = indexReader.next()
                val codec = CharCodec.of(codePoint)
                val code = codec.toCode(codePoint)
                // The key cycles through KeyTable.values by position; the modulo keeps it in
                // range, but an empty table would throw ArithmeticException.
                val key = KeyTable.values[indexLength % KeyTable.values.size]
                // For example key 7, seed 3 and position 1 give 7 xor 7, which is 0, so that code
                // is left unshifted.
                val mask = key.toInt() xor (indexSeed + indexSeed + indexLength)
                indexCodes[indexLength] = codec.fromCode(mask + code)
                indexLength++
            }
            bundle.putInt(String(indexCodes, 0, indexLength), index)
            bundle.putBoolean(LabelDecoder.decode("", (LabelSeed.value() xor 0x547a).toShort()), visible)
            return bundle
        }

    override fun toString(): String {
        val builder = StringBuilder()
        val prefixSeed = (NavKeySeed.value() xor 0x5ef9).toShort()
        val prefixOffset = (NavKeySeed.value() xor 0x776f).toShort()
        builder.append(TextDecoder.decode("", prefixSeed, prefixOffset)).append(enabled)
        // Each label section uses its own seed, so changing one constant alters only that label.
        val indexSeed = (TextSeed.value() xor 0x1c6e.inv()).toShort()
        val indexStep = (TextSeed.value() xor 0xfffff036.toInt()).toShort()
        val indexCodes = IntArray("".length)
        val indexReader = CodePointReader("")
        var indexLength = 0
        while (indexReader.hasNext()) {
            val codePoint = indexReader.next()
            val codec = CharCodec.of(codePoint)
            val code = codec.toCode(codePoint)
            // The position is multiplied by the step and xored with the seed before the code is
            // added.
            indexCodes[indexLength] = codec.fromCode((indexSeed.toInt() xor (indexLength * indexStep)) + code)
            indexLength++
        }
        builder.append(String(indexCodes, 0, indexLength)).append(index)
        val visibleSeed = (TextSeed.value() xor 0xffffc091.toInt()).toShort()
        val visibleCodes = IntArray("".length)
        val visibleReader = CodePointReader("")
        var visibleLength = 0
        while (visibleReader.hasNext()) {
            val codePoint = visibleReader.next()
            val codec = CharCodec.of(codePoint)
            val code = codec.toCode(codePoint)
            // This section subtracts the shift instead of adding it.
            visibleCodes[visibleLength] = codec.fromCode(code - (visibleSeed + visibleLength))
            visibleLength++
        }
        builder.append(String(visibleCodes, 0, visibleLength)).append(visible)
        val suffixSeed = (TextSeed.value() xor 0xffffc45c.toInt()).toShort()
        val suffixStep = (TextSeed.value() xor 0xffffec9f.toInt()).toShort()
        val suffixCodes = IntArray("".length)
        val suffixReader = CodePointReader("")
        var suffixLength = 0
        while (suffixReader.hasNext()) {
            val codePoint = suffixReader.next()
            val codec = CharCodec.of(codePoint)
            val code = codec.toCode(codePoint)
            val key = KeyTable.values[suffixLength % KeyTable.values.size]
            val mask = key.toInt() xor (suffixLength * suffixStep + suffixSeed)
            // The cycled key mask is subtracted from each code.
            suffixCodes[suffixLength] = codec.fromCode(code - mask)
            suffixLength++
        }
        return builder.append(String(suffixCodes, 0, suffixLength)).toString()
    }
}
