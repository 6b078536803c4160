/*
 * Provides a navigation action that carries an integer count and a boolean flag. actionId returns
 * a fixed id, arguments packs both values into a Bundle, and toString renders them between a
 * prefix, a separator and a suffix. Each Bundle key and text piece is rebuilt on every call by
 * walking a stored string one code point at a time and shifting each point by an amount derived
 * from a seed value, a hex constant and the point's index. Nothing is cached, so each read of
 * arguments builds a new Bundle.
 */
package app.ui

import android.os.Bundle
import androidx.navigation.NavDirections

/**
 * Args holder for NavDirections.
 */
data class ActionArgs3(
    val count: Int = DefaultValues.defaultCount,
    val flag: Boolean = true
) : NavDirections {
    /**
     * Every instance returns the same id, whatever its count and flag hold.
     */
    override val actionId: Int
        get() = ActionIds.ACTION_ID

    override val arguments: Bundle
        get() {
        val bundle = Bundle()
        // Argument keys are stored encoded and decoded at runtime
        val countKeyOffset = (FirstKeySeed.value() xor 0x66e8).toShort().toInt()
        val countKeyMask = (FirstKeySeed.value() xor 0x4265).toShort().toInt()
        val countKeyText = ""
        // The array is sized by the text's char count, and a code point never uses fewer chars
        // than the one slot it fills, so the array always has room.
        val countKeyCodes = IntArray(countKeyText.length)
        val countKeyReader = CodePointReader(countKeyText)
        var countKeyLength = 0
        while (countKeyReader.hasNext()) {
            val code = countKeyReader.next()
            val codec = CharCodec.of(code)
            // Each point is decoded, lowered by the offset plus its index and by the mask, then
            // re-encoded; with offset 5, mask 3 and index 2, the value drops by 10.
            countKeyCodes[countKeyLength] = codec.encode(codec.decode(code) - (countKeyOffset + countKeyLength) - countKeyMask)
            countKeyLength++
        }
        // Only the filled slots become the key, so slots left unused by surrogate pairs are
        // dropped.
        bundle.putInt(String(countKeyCodes, 0, countKeyLength), count)

        val flagKeyOffset = (SecondKeySeed.value() xor 0x6772).toShort().toInt()
        val flagKeyText = ""
        val flagKeyCodes = IntArray(flagKeyText.length)
        val flagKeyReader = CodePointReader(flagKeyText)
        var flagKeyLength = 0
        while (flagKeyReader.hasNext()) {
            val code = flagKeyReader.next()
            val codec = CharCodec.of(code)
            // This shift is added rather than subtracted: twice the offset plus the index, so
            // offset 4 at index 1 adds 9.
            flagKeyCodes[flagKeyLength] = codec.encode(flagKeyOffset + flagKeyOffset + flagKeyLength + codec.decode(code))
            flagKeyLength++
        }
        bundle.putBoolean(String(flagKeyCodes, 0, flagKeyLength), flag)
        return bundle
    }

    /**
     * Builds prefix, count, separator, flag and suffix in that order, rebuilding each literal
     * piece in the same way as the Bundle keys.
     */
    override fun toString(): String {
        val builder = StringBuilder()

        val prefixOffset = (FirstKeySeed.value() xor 0x1b22).toShort().toInt()
        val prefixMask = (FirstKeySeed.value() xor 0x27b4).toShort().toInt()
        val prefixText = ""
        val prefixCodes = IntArray(prefixText.length)
        val prefixReader = CodePointReader(prefixText)
        var prefixLength = 0
        while (prefixReader.hasNext()) {
            val code = prefixReader.next()
            val codec = CharCodec.of(code)
            prefixCodes[prefixLength] = codec.encode(prefixOffset + prefixLength + codec.decode(code) + prefixMask)
            prefixLength++
        }
        builder.append(String(prefixCodes, 0, prefixLength)).append(count)

        val separatorOffset = (SecondKeySeed.value() xor 0x6e69).toShort().toInt()
        val separatorText = ""
        val separatorCodes = IntArray(separatorText.length)
        val separatorReader = CodePointReader(separatorText)
        var separatorLength = 0
        while (separatorReader.hasNext()) {
            val code = separatorReader.next()
            val codec = CharCodec.of(code)
            // The table is indexed modulo its size, so its entries repeat when the text is longer
            // than the table.
            val key = KeyTable.keys[separatorLength % KeyTable.keys.size].toInt()
            separatorCodes[separatorLength] = codec.encode(((separatorOffset + separatorOffset + separatorLength) xor key) + codec.decode(code))
            separatorLength++
        }
        builder.append(String(separatorCodes, 0, separatorLength)).append(flag)

        val suffixOffset = (ThirdKeySeed.value() xor 0x5c14).toShort().toInt()
        val suffixText = ""
        val suffixCodes = IntArray(suffixText.length)
        val suffixReader = CodePointReader(suffixText)
        var suffixLength = 0
        while (suffixReader.hasNext()) {
            val code = suffixReader.next()
            val codec = CharCodec.of(code)
            val key = KeyTable.keys[suffixLength % KeyTable.keys.size].toInt()
            // Subtracts the table entry XORed with the offset plus the index, while the separator
            // adds its shift.
            suffixCodes[suffixLength] = codec.encode(codec.decode(code) - (key xor (suffixOffset + suffixLength)))
            suffixLength++
        }
        return builder.append(String(suffixCodes, 0, suffixLength)).toString()
    }
}
