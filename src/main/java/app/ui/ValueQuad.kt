/*
 * Holds four double edges and formats them as text when printed. The output order is a prefix,
 * left, a separator, top, a middle text, right, a suffix, bottom and a closing parenthesis. Each
 * literal piece is produced at call time from seeded keys, either through a per-code-point loop or
 * through a decoder call. Equality and hashing come from the data class and use only the four
 * edges.
 */
package app.ui

import app.ui.CharTransform
import app.ui.CodePointReader
import app.ui.KeyTable
import app.ui.MaskSeed
import app.ui.OffsetSeed
import app.ui.PairKeyDecoder
import app.ui.SaltSeed
import app.ui.TextDecoder

data class ValueQuad ( val left: Double, val top: Double, val right: Double, val bottom: Double ){
    override fun toString(): String {
        val builder = StringBuilder()
        val prefixSeed = MaskSeed.value()
        // The and/or mix equals prefixSeed xor 0x438b (17291), truncated to a short.
        val prefixKey = ((17291.inv() and prefixSeed) or (prefixSeed.inv() and 0x438b)).toShort().toInt()
        val prefixCodes = IntArray("".length)
        val prefixReader = CodePointReader("")
        var prefixLength = 0
        while (prefixReader.hasMore()) {
            val codePoint = prefixReader.nextCodePoint()
            val transform = CharTransform.forCodePoint(codePoint)
            val value = transform.toValue(codePoint)
            // The index modulo the table size cycles through the entries, so an empty table throws
            // an ArithmeticException here.
            val tableKey = KeyTable.keys[prefixLength % KeyTable.keys.size].toInt()
            val doubled = prefixKey + prefixKey
            // (a and b) + (a or b) equals a + b, so mixed is twice the key plus the index; for
            // example, key 1 at index 2 gives 4.
            val mixed = (doubled and prefixLength) + (doubled or prefixLength)
            prefixCodes[prefixLength] = transform.fromValue(((mixed.inv() and tableKey) or (tableKey.inv() and mixed)) + value)
            prefixLength++
        }
        builder.append(String(prefixCodes, 0, prefixLength)).append(left)
        val separatorSeed = SaltSeed.value()
        // The key is separatorSeed xor 0x1f3b (7995), truncated to a short.
        builder.append(TextDecoder.decode("", ((separatorSeed or 0x1f3b) and (separatorSeed.inv() or 7995.inv())).toShort()))
            .append(top)
        val keySeed = OffsetSeed.value()
        // These are xor with 0x696a (26986) for the key and 0x420e (16910) for the step, each
        // truncated to a short.
        val baseKey = ((keySeed or 0x696a) and (keySeed.inv() or 26986.inv())).toShort().toInt()
        val stepSeed = OffsetSeed.value()
        val step = ((16910.inv() and stepSeed) or (stepSeed.inv() and 0x420e)).toShort().toInt()
        val middleCodes = IntArray("".length)
        val middleReader = CodePointReader("")
        var middleLength = 0
        while (middleReader.hasMore()) {
            val codePoint = middleReader.nextCodePoint()
            val transform = CharTransform.forCodePoint(codePoint)
            val value = transform.toValue(codePoint)
            val mixed = KeyTable.keys[middleLength % KeyTable.keys.size].toInt() xor
                ((baseKey and baseKey) + (baseKey or baseKey) + middleLength * step)
            middleCodes[middleLength] = transform.fromValue(mixed + value)
            middleLength++
        }
        builder.append(String(middleCodes, 0, middleLength)).append(right)
        val suffixSeed = SaltSeed.value()
        return builder.append(
            PairKeyDecoder.decode(
                "",
                ((suffixSeed or 0x247d) and (suffixSeed.inv() or 9341.inv())).toShort(),
                (SaltSeed.value() xor 0x7050).toShort()
            )
        ).append(bottom).append(')').toString()
    }

}
