/*
 * A navigation action that carries an Int index and a Boolean flag, with destructuring, copy,
 * equality and a text form. Each read of arguments builds a fresh Bundle holding the index and the
 * flag under two key strings. Each key is rebuilt character by character: a code read from a
 * CharStream is decoded by the CharCodec chosen for it, shifted by a position-dependent mask and
 * re-encoded. toString joins a label, the index, a separator, the flag and a suffix, with the
 * label and suffix rebuilt the same way. Nothing is cached, so every call repeats this work.
 */
package app.ui

import android.os.Bundle
import androidx.navigation.NavDirections

@MarkerAnnotation
class PageDirections2(val index: Int = DefaultValues.pageIndex, val flag: Boolean = true) : NavDirections {
    override val actionId: Int = ResourceIds35.pageAction

    // Argument keys are kept encoded and decoded on each call.
    override val arguments: Bundle get() = Bundle().apply {
        // toShort keeps only the low 16 bits of the seed-derived value, which is then used as a
        // signed number in the mask sums below.
        val indexKeyBase = (IndexKeySeed.value() xor 0x61f3).toShort()
        // The buffer has one slot per character of the source text, and only the filled prefix is
        // turned into a String.
        val indexKeyCodes = IntArray("".length)
        val indexKeyStream = CharStream("")
        var indexKeyLength = 0
        while (indexKeyStream.hasMore()) {
            val code = indexKeyStream.nextCode()
            val codec = CharCodec.forCode(code)
            val decoded = codec.decode(code)
            // Keys cycle by position, so with 4 keys position 5 uses keys[1].
            val key = KeyTable.keys[indexKeyLength % KeyTable.keys.size]
            // Each decoded code drops by key xor (base + position) before it is re-encoded.
            indexKeyCodes[indexKeyLength] = codec.encode(decoded - (key.toInt() xor (indexKeyBase + indexKeyLength)))
            indexKeyLength++
        }
        putInt(String(indexKeyCodes, 0, indexKeyLength), index)

        val flagKeyBase = (FlagKeySeed.value() xor 0x398).toShort()
        val flagKeyStep = (FlagKeySeed.value() xor 0x7563).toShort()
        val flagKeyCodes = IntArray("".length)
        val flagKeyStream = CharStream("")
        var flagKeyLength = 0
        while (flagKeyStream.hasMore()) {
            val code = flagKeyStream.nextCode()
            val codec = CharCodec.forCode(code)
            val decoded = codec.decode(code)
            val key = KeyTable.keys[flagKeyLength % KeyTable.keys.size]
            // Here the mask is key xor (2·base + position·step); for example, base 3, step 2 and
            // position 1 give 8 before the xor.
            val mask = key.toInt() xor (flagKeyBase + flagKeyBase + flagKeyLength * flagKeyStep)
            // This key adds its mask, unlike the index key, which subtracts it.
            flagKeyCodes[flagKeyLength] = codec.encode(mask + decoded)
            flagKeyLength++
        }
        putBoolean(String(flagKeyCodes, 0, flagKeyLength), flag)
    }

    operator fun component1(): Int {
        return index
    }

    operator fun component2(): Boolean {
        return flag
    }

    fun copy(index: Int = this.index, flag: Boolean = this.flag): PageDirections2 {
        return PageDirections2(index = index, flag = flag)
    }

    /**
     * Equality uses exactly the two fields that hashCode mixes, so equal actions hash alike.
     */
    override fun equals(other: Any?): Boolean {
        return if (this === other) true
        else if (other !is PageDirections2) false
        else if (this.index != other.index) false
        else if (this.flag != other.flag) false
        else true
    }

    override fun hashCode(): Int {
        // For index 2 and flag true, this is 2·31 + true.hashCode().
        return index.hashCode() * 31 + flag.hashCode()
    }

    override fun toString(): String {
        val labelBase = (LabelSeed.value() xor 0x4837).toShort()
        val labelStep = (LabelSeed.value() xor 0x764d).toShort()
        val labelCodes = IntArray("".length)
        val labelStream = CharStream("")
        var labelLength = 0
        while (labelStream.hasMore()) {
            val code = labelStream.nextCode()
            val codec = CharCodec.forCode(code)
            val decoded = codec.decode(code)
            // The label mask uses no KeyTable entry, only (position·step) xor base.
            labelCodes[labelLength] = codec.encode(decoded + ((labelLength * labelStep) xor labelBase.toInt()))
            labelLength++
        }

        return buildString {
            append(String(labelCodes, 0, labelLength))
            append(index)
            append(StringDecoder.decode("", (SeparatorSeed.value() xor 0x6f78).toShort()))
            append(flag)

            val suffixBase = (SuffixSeed.value() xor 0x3056).toShort()
            val suffixStep = (SuffixSeed.value() xor 0x2c93).toShort()
            val suffixCodes = IntArray("".length)
            val suffixStream = CharStream("")
            var suffixLength = 0
            while (suffixStream.hasMore()) {
                val code = suffixStream.nextCode()
                val codec = CharCodec.forCode(code)
                val decoded = codec.decode(code)
                val key = KeyTable.keys[suffixLength % KeyTable.keys.size]
                val mask = suffixLength * suffixStep + suffixBase
                // The suffix mask is (position·step + base) xor key, subtracted from each decoded
                // code.
                suffixCodes[suffixLength] = codec.encode(decoded - (mask xor key.toInt()))
                suffixLength++
            }
            append(String(suffixCodes, 0, suffixLength))
        }
    }
}
