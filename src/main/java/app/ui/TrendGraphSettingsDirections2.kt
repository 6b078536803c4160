/*
 * Carries three navigation arguments for the trend graph settings action and packs them into a
 * Bundle whose keys are computed at runtime. Each key comes from a seed-derived Short. That Short
 * goes either to a decodeString helper or to an inline loop that maps each code point through
 * CharDecoder2. toString builds its text the same way, putting a runtime-built label before each
 * field. Every read of arguments or toString draws new seeds and rebuilds the result.
 */
package app.ui

import android.os.Bundle

import androidx.navigation.NavDirections

@SettingsPreviewComposable
data class TrendGraphSettingsDirections2(
    val enabled: Boolean = true,
    val rangeIndex: Int = DefaultValues.defaultRangeIndex,
    val expanded: Boolean = true,
) : NavDirections {
    override val actionId: Int
        get() = ActionIds.trendGraphSettingsAction
    override val arguments: Bundle
        get() {
            // A new Bundle is built on every read, so changing one returned Bundle does not affect
            // later reads.
            val result = Bundle()
            val enabledSeed = SeedProviderB.seed()
            result.putBoolean(NoticeComposables.decodeString(
                """""",
                ((7095.inv() and enabledSeed) or (enabledSeed.inv() and 0x1bb7)).toShort()),
                this.enabled)
            val rangeSeed = RandomSource.nextInt3()
            result.putInt(EventScreens2.decodeString(
                """""",
                ((22663.inv() and rangeSeed) or (rangeSeed.inv() and 0x5887)).toShort(),
                (RandomSource.nextInt3() xor 0x1cab).toShort()),
                this.rangeIndex)
            // The last key is decoded in place, one code point at a time.
            val expandedSeed = SeedHolder.seedKey()
            // The or/and form equals expandedSeed xor 0x4394 (17300 is the same value).
            val expandedKey = ((expandedSeed or 0x4394) and (expandedSeed.inv() or 17300.inv())).toShort()
            // The array is sized in UTF-16 units, which are never fewer than the code points, so
            // writes stay in bounds. Only the first expandedLength entries become the key.
            val expandedCodes = IntArray("""""".length)
            val expandedIterator = CodePointIterator("""""")
            var expandedLength = 0
            while (expandedIterator.hasNext()) {
                val code = expandedIterator.next()
                val decoder = CharDecoder2.forCode(code)
                val value = decoder.toValue(code)
                // The modulo makes the table repeat, so position keys.size reuses entry 0.
                val key = KeyTable2.keys[expandedLength % KeyTable2.keys.size]
                expandedCodes[expandedLength] =
                    decoder.fromValue(((expandedKey + expandedKey + expandedLength) xor key.toInt()) + value)
                expandedLength++
            }
            result.putBoolean(String(expandedCodes, 0, expandedLength), this.expanded)
            return result
        }

    override fun toString(): String {
        val builder = StringBuilder()
        val prefixSeed = KeyProvider.key()
        // This expression equals prefixSeed xor 0x7540 (30016 is the same value).
        val prefixKey = ((30016.inv() and prefixSeed) or (prefixSeed.inv() and 0x7540)).toShort()
        val prefixCodes = IntArray("""""".length)
        val prefixIterator = CodePointIterator("""""")
        var prefixLength = 0
        while (prefixIterator.hasNext()) {
            val code = prefixIterator.next()
            val decoder = CharDecoder2.forCode(code)
            val value = decoder.toValue(code)
            val key = KeyTable2.keys[prefixLength % KeyTable2.keys.size]
            // Unlike the arguments loop, this one subtracts tableKey xor (prefixKey + i) from each
            // value.
            prefixCodes[prefixLength] = decoder.fromValue(value - (key.toInt() xor (prefixKey + prefixLength)))
            prefixLength++
        }
        builder.append(String(prefixCodes, 0, prefixLength)).append(enabled)
        val firstMask = MaskSource.mask()
        val secondMask = MaskSource.mask()
        builder.append(LabelDecoder.decodeString(
            """""",
            ((firstMask or -30732) and (firstMask.inv() or (-30732).inv())).toShort(),
            ((secondMask or -17377) and (secondMask.inv() or (-17377).inv())).toShort()))
            .append(rangeIndex)
        val saltBase = SaltSource.salt()
        // This gives saltBase xor 0x560, and the next line gives saltStep xor 0x2f71, each from
        // its own salt draw.
        val separatorKey = ((saltBase or 0x560) and (saltBase.inv() or 1376.inv())).toShort()
        val saltStep = SaltSource.salt()
        val separatorStep = ((12145.inv() and saltStep) or (saltStep.inv() and 0x2f71)).toShort()
        val separatorCodes = IntArray("""""".length)
        val separatorIterator = CodePointIterator("""""")
        var separatorLength = 0
        while (separatorIterator.hasNext()) {
            val code = separatorIterator.next()
            val decoder = CharDecoder2.forCode(code)
            val value = decoder.toValue(code)
            separatorCodes[separatorLength] =
                decoder.fromValue(((separatorLength * separatorStep) xor separatorKey.toInt()) + value)
            separatorLength++
        }
        builder.append(String(separatorCodes, 0, separatorLength)).append(expanded)
        // Code i gets value minus (suffixKey + i), where suffixKey is a new seedKey xor 0x560.
        val suffixKey = (SeedHolder.seedKey() xor 0x560).toShort()
        val suffixCodes = IntArray("""""".length)
        val suffixIterator = CodePointIterator("""""")
        var suffixLength = 0
        while (suffixIterator.hasNext()) {
            val code = suffixIterator.next()
            val decoder = CharDecoder2.forCode(code)
            suffixCodes[suffixLength] = decoder.fromValue(decoder.toValue(code) - (suffixKey + suffixLength))
            suffixLength++
        }
        // The output order is prefix, enabled, label, rangeIndex, separator, expanded, suffix.
        return builder.append(String(suffixCodes, 0, suffixLength)).toString()
    }
}
