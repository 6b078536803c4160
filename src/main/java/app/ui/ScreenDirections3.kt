/*
 * Describes a navigation action to one fixed action id and packs its three values, showHeader,
 * targetId and showFooter, into a Bundle. The arguments getter has no backing field, so every read
 * builds a new Bundle. Each Bundle key and each text piece of toString is produced at run time
 * from a seed value and a constant. Some pieces come from a decoder call, and others come from a
 * loop that rebuilds a string one code point at a time.
 */
package app.ui

import android.os.Bundle

data class ScreenDirections3(
        val showHeader: Boolean = true,
        val targetId: Int = DefaultValues.targetId,
        val showFooter: Boolean = true,
) : androidx.navigation.NavDirections {
    /**
     * This is a body property, so it takes no part in the data class's equals, hashCode or copy.
     */
    override val actionId: Int = ResourceIds35.actionId
    override val arguments: Bundle
        get() {
            val result = Bundle()
            result.putBoolean(NoticeComposables.decryptString("", (DispatchSeed.value() xor 0x61e7).toShort()), showHeader)

            // Key for targetId, decoded character by character with a running offset.
            val shiftBase = (CipherSeed.value() xor 0x1bcb).toShort()
            val shiftStep = (CipherSeed.value() xor 0x75b3).toShort()
            val targetKeyChars = IntArray("".length)
            val targetKeyReader = CodePointReader("")
            var targetKeyLength = 0
            while (targetKeyReader.hasMore()) {
                val codePoint = targetKeyReader.nextCodePoint()
                val codec = CharCodec.forCodePoint(codePoint)
                val offset = codec.toOffset(codePoint)
                // The shift grows by one per position. At position 2, the added amount is
                // shiftBase + shiftStep + 2 on top of the code point's own offset.
                targetKeyChars[targetKeyLength] = codec.fromOffset(shiftBase + targetKeyLength + offset + shiftStep)
                targetKeyLength++
            }
            // Only the first targetKeyLength slots are turned into the key string.
            result.putInt(String(targetKeyChars, 0, targetKeyLength), targetId)

            // Key for showFooter, decoded against the shared key table.
            val footerSeed = (DispatchSeed.value() xor 0x3ab5).toShort()
            val footerKeyChars = IntArray("".length)
            val footerKeyReader = CodePointReader("")
            var footerKeyLength = 0
            while (footerKeyReader.hasMore()) {
                val codePoint = footerKeyReader.nextCodePoint()
                val codec = CharCodec.forCodePoint(codePoint)
                val offset = codec.toOffset(codePoint)
                // The modulo wraps the index so strings longer than the table reuse it from the
                // start. With a four-entry table, position 5 uses keys[1].
                val tableKey = KeyTable.keys[footerKeyLength % KeyTable.keys.size]
                // The mask is twice the seed plus the position, XORed with that position's table
                // key.
                val mask = (footerSeed + footerSeed + footerKeyLength) xor tableKey.toInt()
                footerKeyChars[footerKeyLength] = codec.fromOffset(mask + offset)
                footerKeyLength++
            }
            result.putBoolean(String(footerKeyChars, 0, footerKeyLength), showFooter)

            return result
        }

    /**
     * Appends, in order, a label and showHeader, a separator and targetId, a label and showFooter,
     * and then a closing suffix. Each text piece uses its own seed source and decoding step.
     */
    override fun toString(): String {
        val prefixSeed = MaskSeed.value()
        val builder = StringBuilder()
                .append(KeyedStringDecoder.decryptString("", (prefixSeed xor 0x36cf).toShort()))
                .append(showHeader)

        // Separator before targetId, decoded against the shared key table.
        val separatorBase = (CipherSeed.value() xor 0x68da).toShort()
        val separatorStep = (CipherSeed.value() xor 0x6a32).toShort()
        val separatorChars = IntArray("".length)
        val separatorReader = CodePointReader("")
        var separatorLength = 0
        while (separatorReader.hasMore()) {
            val codePoint = separatorReader.nextCodePoint()
            val codec = CharCodec.forCodePoint(codePoint)
            val offset = codec.toOffset(codePoint)
            val tableKey = KeyTable.keys[separatorLength % KeyTable.keys.size]
            // Unlike the footer key loop, this loop multiplies the position by the step. For
            // example, position 3 adds 3 * separatorStep before the table key is XORed in.
            val mask = separatorBase + separatorBase + separatorLength * separatorStep
            separatorChars[separatorLength] = codec.fromOffset((mask xor tableKey.toInt()) + offset)
            separatorLength++
        }
        builder.append(String(separatorChars, 0, separatorLength)).append(targetId)

        val footerFirstKey = (OffsetSeed.value() xor 0x69c6).toShort()
        val footerSecondSeed = OffsetSeed.value()
        builder.append(TwoKeyStringDecoder.decryptString("", footerFirstKey, (footerSecondSeed xor 0x16ed).toShort()))
                .append(showFooter)

        val suffixSeed = SaltSeed.value()
        return builder.append(StringDecoder6.decryptString("", (suffixSeed xor 0x1957).toShort())).toString()
    }
}
