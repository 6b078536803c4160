/*
 * A navigation action to the sensor graph that carries an index and a flag, both with defaults.
 * The Navigation library reads actionId to pick the action and arguments to fill the destination's
 * Bundle. Each read of arguments builds a new Bundle and builds both key strings again. Because
 * actionId is declared in the class body, data-class equality and hashing cover only index and
 * flag.
 */
package app.ui

import android.os.Bundle
import androidx.navigation.NavDirections

data class SensorGraphDirections(val index: Int = DefaultValues.INDEX, val flag: Boolean = true) : NavDirections {
    // Argument keys are decoded at runtime from their encoded form.
    override val arguments: Bundle get() = Bundle().also {
        val indexKey = (EntropySource.value() xor 13071).toShort()
        val indexChars = IntArray("".length)
        val indexSource = CodePointIterator("")
        var indexLength = 0
        while (indexSource.hasNext()) {
            val codePoint = indexSource.next()
            val mapper = CharMapper.forCodePoint(codePoint)
            // The index key XORs the key with the position before adding the mapper index.
            indexChars[indexLength] = mapper.fromIndex((indexKey.toInt() xor indexLength) + mapper.toIndex(codePoint))
            indexLength++
        }
        it.putInt(String(indexChars, 0, indexLength), index)
        val flagKey = (SeedProvider.value() xor 1427).toShort()
        val flagChars = IntArray("".length)
        val flagSource = CodePointIterator("")
        var flagLength = 0
        while (flagSource.hasNext()) {
            val codePoint = flagSource.next()
            val mapper = CharMapper.forCodePoint(codePoint)
            // The flag key instead uses three times its key plus the position.
            flagChars[flagLength] = mapper.fromIndex(flagKey * 3 + flagLength + mapper.toIndex(codePoint))
            flagLength++
        }
        it.putBoolean(String(flagChars, 0, flagLength), flag)
    }
    /**
     * Set in the class body, so every instance targets the same action whatever its arguments.
     */
    override val actionId: Int = ResourceIds35.ACTION_SENSOR_GRAPH
    override fun toString(): String {
        val index = index
        val flag = flag
        // Decoded labels are placed around the index and flag values.
        return TextDecoder.decode("", (RandomSource.value() xor 26516).toShort()) + index + LabelDecoder.decode("", (SeededRandom.value() xor 18006).toShort()) + flag + PairDecoder.decode(
            "",
            (RandomSource.value() xor 23813).toShort(),
            (RandomSource.value() xor 13794).toShort(),
        )
    }
}
