/*
 * Navigation directions that carry three settings (enabled, maxItems, verbose) to the destination
 * with id NavIds.share_tracker. The arguments getter builds a new Bundle on every read. It
 * computes each key string at runtime from a literal and values from the seed providers, then
 * stores the matching field under that key. equals and hashCode use exactly the three constructor
 * fields. toString builds its labels the same way as the keys and puts each field value after its
 * label.
 */
package app.ui

import android.os.Bundle
import androidx.navigation.NavDirections

/**
 * With the defaults, a bare constructor call gives enabled and verbose true and maxItems from
 * ShareDefaults.DEFAULT_MAX_ITEMS.
 */
data class ShareTrackerDirections2(
    val enabled: Boolean = true,
    val maxItems: Int = ShareDefaults.DEFAULT_MAX_ITEMS,
    val verbose: Boolean = true
) : NavDirections {
    override val actionId: Int = NavIds.share_tracker

    // The argument keys are decoded at runtime.
    override val arguments: Bundle
        get() {
            // A fresh Bundle is made per access, so a caller can change the result without
            // affecting later reads.
            val result = Bundle()
            // KeyStringDecoder gets the literal plus two shorts; each short is the bitwise
            // complement of a seed xor a constant, cut to 16 bits.
            val enabledKeySeed = SeedRandom.nextInt()
            val enabledKeyShift = SeedRandom.nextInt()
            result.putBoolean(
                KeyStringDecoder.decode(
                    "",
                    (enabledKeySeed xor 0x6d6d).inv().toShort(),
                    (enabledKeyShift xor 0x5e75).inv().toShort()
                ),
                this.enabled
            )

            // Each code point of the literal is lowered by this shift plus its index; with shift
            // 5, a code of 100 at index 2 becomes 93.
            val maxItemsKeyShift = (SeedProvider.getSeedInt() xor 0x213c).toShort()
            // The array is sized by UTF-16 length, which is never less than the code point count,
            // so the loop cannot overrun it; only the filled prefix goes into the String.
            val maxItemsKeyChars = IntArray("".length)
            val maxItemsKeyIterator = CodePointIterator("")
            var maxItemsKeyLength = 0
            while (maxItemsKeyIterator.hasNext()) {
                val codePoint = maxItemsKeyIterator.nextCodePoint()
                val codec = CharCodec.forCodePoint(codePoint)
                val code = codec.toCode(codePoint)
                maxItemsKeyChars[maxItemsKeyLength] = codec.fromCode(code - (maxItemsKeyShift + maxItemsKeyLength))
                maxItemsKeyLength++
            }
            result.putInt(String(maxItemsKeyChars, 0, maxItemsKeyLength), this.maxItems)

            // The amount subtracted here is a KeyTable entry, chosen by index modulo table size,
            // xor index*step+offset; with step 2 and offset 1, index 3 gives mixed 7.
            val verboseKeyOffset = (SeedRandom.nextInt() xor -0x78de).toShort()
            val verboseKeySeed = SeedRandom.nextInt()
            val verboseKeyStep = (verboseKeySeed xor -0x3eb2).toShort()
            val verboseKeyChars = IntArray("".length)
            val verboseKeyIterator = CodePointIterator("")
            var verboseKeyLength = 0
            while (verboseKeyIterator.hasNext()) {
                val codePoint = verboseKeyIterator.nextCodePoint()
                val codec = CharCodec.forCodePoint(codePoint)
                val code = codec.toCode(codePoint)
                val tableValue = KeyTable.values[verboseKeyLength % KeyTable.values.size]
                val mixed = verboseKeyLength * verboseKeyStep + verboseKeyOffset
                verboseKeyChars[verboseKeyLength] = codec.fromCode(code - (tableValue.toInt() xor mixed))
                verboseKeyLength++
            }
            result.putBoolean(String(verboseKeyChars, 0, verboseKeyLength), this.verbose)
            return result
        }

    /**
     * Compares the same three fields that hashCode combines, which keeps the equals/hashCode
     * contract.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ShareTrackerDirections2) return false
        if (this.enabled != other.enabled) return false
        if (this.maxItems != other.maxItems) return false
        if (this.verbose != other.verbose) return false
        return true
    }

    override fun hashCode(): Int {
        // Uses the usual multiply-by-31 fold, so equal directions always hash alike.
        return (this.enabled.hashCode() * 31 + this.maxItems.hashCode()) * 31 + this.verbose.hashCode()
    }

    override fun toString(): String {
        val enabled = this.enabled
        val maxItems = this.maxItems
        val verbose = this.verbose
        val builder = StringBuilder()
        // Output order: prefix label, enabled, maxItems label, maxItems, separator label, verbose,
        // suffix.
        val prefixShift = (HashConstants.getHash() xor 0x7129).toShort()
        val prefixSeed = HashConstants.getHash()
        builder.append(LabelDecoder.decode("", prefixShift, (prefixSeed xor 0x3fce).toShort())).append(enabled)

        val maxItemsLabelShift = (SeededRandom2.nextSecureInt() xor 0x3273).toShort()
        val maxItemsLabelOffset = (SeededRandom2.nextSecureInt() xor 0x1761).toShort()
        val maxItemsLabelChars = IntArray("".length)
        val maxItemsLabelIterator = CodePointIterator("")
        var maxItemsLabelLength = 0
        while (maxItemsLabelIterator.hasNext()) {
            val codePoint = maxItemsLabelIterator.nextCodePoint()
            val codec = CharCodec.forCodePoint(codePoint)
            // Unlike the key loops, this adds shift plus index to the code and then subtracts the
            // offset.
            maxItemsLabelChars[maxItemsLabelLength] =
                codec.fromCode(maxItemsLabelShift + maxItemsLabelLength + codec.toCode(codePoint) - maxItemsLabelOffset)
            maxItemsLabelLength++
        }
        builder.append(String(maxItemsLabelChars, 0, maxItemsLabelLength)).append(maxItems)
            .append(ShortKeyDecoder.decode("", (CipherSeed.value() xor 0x5ebc).toShort())).append(verbose)

        val suffixShift = (SeededRandom2.nextSecureInt() xor 0x76bd).toShort()
        val suffixChars = IntArray("".length)
        val suffixIterator = CodePointIterator("")
        var suffixLength = 0
        while (suffixIterator.hasNext()) {
            val codePoint = suffixIterator.nextCodePoint()
            val codec = CharCodec.forCodePoint(codePoint)
            val code = codec.toCode(codePoint)
            // The suffix subtracts three times the shift plus the index from each code.
            suffixChars[suffixLength] = codec.fromCode(code - (suffixShift + suffixShift + suffixShift + suffixLength))
            suffixLength++
        }
        return builder.append(String(suffixChars, 0, suffixLength)).toString()
    }
}
