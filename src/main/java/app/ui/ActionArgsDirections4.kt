/*
 * Navigation directions that carry a count and a flag. actionId comes from ResourceIds35. Each
 * read of arguments builds a new Bundle whose two keys are rebuilt from encoded text, and toString
 * joins decoded label pieces around the two values.
 */
package app.ui

import android.os.Bundle
import androidx.navigation.NavDirections

data class ActionArgsDirections4(val count: Int = DefaultValues.DEFAULT_COUNT, val flag: Boolean = true) : NavDirections {
    override val actionId = ResourceIds35.ACTION_ID
    override val arguments: Bundle
        get() {
            val result = Bundle()
            // The bundle keys are kept encoded and are decoded one code point at a time
            val countSeed = (CountKeySeed.value() xor 0x324d).toShort()
            // The array is sized to the encoded key's length. The loop fills one slot per code
            // point, and countLength counts the slots used by the String built below.
            val countKey = IntArray("".length)
            val countReader = CodePointReader("")
            var countLength = 0
            while (countReader.hasNext()) {
                val codePoint = countReader.next()
                val codec = CharCodec.forCodePoint(codePoint)
                val mask = KeyTable.keys[countLength % KeyTable.keys.size]
                // Each decoded value gets an offset: twice the seed plus the position, xor the
                // table mask for that position. The mask repeats every KeyTable.keys.size
                // characters.
                countKey[countLength] = codec.encode(codec.decode(codePoint) + ((countSeed + countSeed + countLength) xor mask.toInt()))
                countLength++
            }
            result.putInt(String(countKey, 0, countLength), count)
            val flagSeed = (FlagKeySeed.value() xor 0x3773).toShort()
            val flagKey = IntArray("".length)
            val flagReader = CodePointReader("")
            var flagLength = 0
            while (flagReader.hasNext()) {
                val codePoint = flagReader.next()
                val codec = CharCodec.forCodePoint(codePoint)
                val mask = KeyTable.keys[flagLength % KeyTable.keys.size]
                // Unlike the count key, this key subtracts its offset, and the seed is added once
                // instead of twice.
                flagKey[flagLength] = codec.encode(codec.decode(codePoint) - ((flagSeed + flagLength) xor mask.toInt()))
                flagLength++
            }
            result.putBoolean(String(flagKey, 0, flagLength), flag)
            return result
        }

    override fun toString(): String =
        LabelDecoder.decode("", (LabelSeed.value() xor 0x227).toShort(), (LabelSeed.value() xor 0x4d58).toShort()) + count +
            SeparatorDecoder.decode("", (SeparatorSeed.value() xor 0x23e).toShort(), (SeparatorSeed.value() xor 0x2116).toShort()) + flag +
            SuffixDecoder.decode("", (SuffixSeed.value() xor 0xffffc3d6.toInt()).toShort())
}
