/*
 * Navigation directions that carry an enabled flag and a unit index. The argument bundle and the
 * text form build their keys and labels from seeded character decoding each time they are read,
 * using seeds from several sources.
 */
package app.ui

import android.os.Bundle
import androidx.navigation.NavDirections

data class UomSetupDirections(
    val enabled: Boolean = false,
    val uomIndex: Int = NavDefaults.defaultUomIndex,
) : NavDirections {
    override val actionId: Int = NavActionIds.uomSetupAction

    override val arguments: Bundle
        get() {
            // Each read builds a new bundle: the flag goes under the first decoded key and the
            // index under the second.
            val bundle = Bundle()
            val s = SeedProviderB.nextValue()
            val s2 = SeedProviderB.nextValue()
            val key = DualKeyDecoder.decode("", (s xor 7359).toShort(), (s2 xor 30295).toShort())
            bundle.putBoolean(key, enabled)

            // Decodes the key of the index argument character by character.
            val indexSeed = (SeedSource.current() xor 19051).toShort()
            val indexCursor = CharCursor("")
            val indexCodes = IntArray("".length)
            var indexLength = 0
            while (indexCursor.hasNext()) {
                val code = indexCursor.nextCode()
                val codec = CharCodec.of(code)
                val value = codec.toValue(code)
                // The shift is twice the seed plus the position, so seed 3, position 2 and value
                // 10 give 18.
                indexCodes[indexLength] = codec.fromValue(indexSeed + indexSeed + indexLength + value)
                indexLength++
            }
            bundle.putInt(String(indexCodes, 0, indexLength), uomIndex)
            return bundle
        }

    override fun toString(): String {
        val builder = StringBuilder()

        // Decodes the text placed before the flag.
        val prefixSeed = (SeedHolder.seedKey() xor 5241).toShort()
        val prefixMask = (SeedHolder.seedKey() xor 27317).toShort()
        val prefixCursor = CharCursor("")
        val prefixCodes = IntArray("".length)
        var prefixLength = 0
        while (prefixCursor.hasNext()) {
            val code = prefixCursor.nextCode()
            val codec = CharCodec.of(code)
            val value = codec.toValue(code)
            // Here the shift is seed plus mask plus position, so seed 1, mask 2, position 0 and
            // value 5 give 8.
            prefixCodes[prefixLength] = codec.fromValue(prefixSeed + prefixLength + value + prefixMask)
            prefixLength++
        }
        builder.append(String(prefixCodes, 0, prefixLength)).append(enabled)

        // Decodes the text placed before the index, using the shared key table.
        val separatorSeed = (OffsetSource.current() xor 23984).toShort()
        val separatorCursor = CharCursor("")
        val separatorCodes = IntArray("".length)
        var separatorLength = 0
        while (separatorCursor.hasNext()) {
            val code = separatorCursor.nextCode()
            val codec = CharCodec.of(code)
            val value = codec.toValue(code)
            // The table index wraps with modulo, so a table of 4 entries is read at index 1 for
            // position 5.
            val tableValue = KeyTable.values[separatorLength % KeyTable.values.size]
            separatorCodes[separatorLength] =
                codec.fromValue((tableValue.toInt() xor (separatorSeed + separatorSeed + separatorLength)) + value)
            separatorLength++
        }
        builder.append(String(separatorCodes, 0, separatorLength)).append(uomIndex)

        // A third text, decoded with a single seed, follows the index.
        return builder.append(SingleKeyDecoder.decode("", (SaltSource.current() xor 26087).toShort())).toString()
    }
}
