/*
 * Navigation directions for one action that carry a flag, a count and an optional label to the
 * destination. The arguments bundle is rebuilt on each read, and each of its three keys is
 * produced at runtime by a decoder whose parameters come from a seed object XORed with a constant.
 * toString assembles its text the same way, placing decoded text around the three values.
 */
package app.ui

import android.os.Bundle
import androidx.navigation.NavDirections

/**
 * flag defaults to true, count to DefaultValues.defaultCount and label to null, so the directions
 * can be built with no arguments.
 */
data class AlertSettingsDirections11(
    val flag: Boolean = true,
    val count: Int = DefaultValues.defaultCount,
    val label: String? = null
) : NavDirections {

    override val actionId: Int = ActionIds.alertSettingsAction

    /**
     * This is a getter, so a fresh Bundle is built every time arguments is read.
     */
    override val arguments: Bundle
        get() {
            return Bundle().apply {
                putBoolean(
                    // The key is decoded code point by code point at runtime.
                    "".run {
                        // The mask is the seed XORed with 0x172e and cut to 16 bits; each code
                        // point at index i is lowered by i XOR mask, so with mask 5 the point at
                        // index 2 drops by 7.
                        val mask = (MaskSeed.value() xor 0x172e).toShort()
                        // The buffer is sized by char length, which is never below the code point
                        // count, so index stays in range and String keeps only the first index
                        // entries.
                        val codePoints = IntArray(length)
                        val cursor = StringCursor(this)
                        var index = 0
                        while (cursor.hasNext()) {
                            val codePoint = cursor.nextCodePoint()
                            // The shift is applied between toValue and fromValue of the decoder
                            // chosen for this particular code point.
                            val decoder = CharDecoder2.forCodePoint(codePoint)
                            codePoints[index] =
                                decoder.fromValue(decoder.toValue(codePoint) - (index xor mask.toInt()))
                            index++
                        }
                        String(codePoints, 0, index)
                    },
                    flag
                )
                // Seed and step come from two separate calls and are each XORed with their own
                // constant before ShortPairDecoder builds the int key.
                val intKeySeed = SeedProvider2.value()
                val intKeyStep = SeedProvider2.value()
                putInt(
                    ShortPairDecoder.decode(
                        "",
                        (intKeySeed xor 0x590d).toShort(),
                        (intKeyStep xor 0x3823).toShort()
                    ),
                    count
                )
                // label may be null; it is still stored under its decoded key.
                putString(
                    ComposableHelper.decode(
                        "",
                        (OffsetSeed.value() xor 0x39a3).toShort()
                    ),
                    label
                )
            }
        }

    /**
     * Builds decoded text plus flag, decoded text plus count, decoded text plus label, then a
     * decoded closing part.
     */
    override fun toString(): String {
        val builder = StringBuilder()
        val flagMask = (ShiftSeed.value() xor 0x3cc1).toShort()
        val flagStep = ShiftSeed.value()
        builder.append(OffsetPairDecoder.decode("", flagMask, (flagStep xor 0x263c).toShort()))
            .append(flag)
        val countSeed = PivotSeed.value()
        builder.append(SingleKeyDecoder.decode("", (countSeed xor -0x6ae0).toShort()))
            .append(count)

        // The text before the label is decoded with the shared key table.
        val labelMask = (StepSeed.value() xor 0x2c99).toShort()
        val labelPrefix = IntArray("".length)
        val labelCursor = StringCursor("")
        var labelIndex = 0
        while (labelCursor.hasNext()) {
            val codePoint = labelCursor.nextCodePoint()
            val decoder = CharDecoder2.forCodePoint(codePoint)
            // Keys cycle through KeyTable by index modulo its size; with mask 3, index 1 and key 6
            // the code point drops by 4 XOR 6 = 2.
            val key = KeyTable.keys[labelIndex % KeyTable.keys.size]
            labelPrefix[labelIndex] =
                decoder.fromValue(decoder.toValue(codePoint) - ((labelMask + labelIndex) xor key.toInt()))
            labelIndex++
        }
        builder.append(String(labelPrefix, 0, labelIndex)).append(label)

        // The closing text is decoded the same way with a different offset.
        val suffixBase = (SeedProvider2.value() xor 0x77e9).toShort()
        val suffixStep = (SeedProvider2.value() xor 0x6e1e).toShort()
        val suffix = IntArray("".length)
        val suffixCursor = StringCursor("")
        var suffixIndex = 0
        while (suffixCursor.hasNext()) {
            val codePoint = suffixCursor.nextCodePoint()
            val decoder = CharDecoder2.forCodePoint(codePoint)
            val key = KeyTable.keys[suffixIndex % KeyTable.keys.size]
            // Here the offset is added rather than subtracted and grows with the index as twice
            // the base plus index times step, XORed with the key; base 2, step 3, index 1 and key
            // 0 give 7.
            val offset = (suffixBase + suffixBase + suffixIndex * suffixStep) xor key.toInt()
            suffix[suffixIndex] = decoder.fromValue(offset + decoder.toValue(codePoint))
            suffixIndex++
        }
        return builder.append(String(suffix, 0, suffixIndex)).toString()
    }
}
