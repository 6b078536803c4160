/*
 * Renders TrendGraphContent with fixed inputs: strings from StateFactory2, default display
 * options, a label from decoded text and fixed callback objects. Recomposition is skipped when the
 * change flags allow it, and trace events bracket the work only while tracing is active. Both
 * private helpers walk a source string by code point, shift each one by a key derived from a
 * random seed, and rebuild a string from the result.
 */
package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.state.TrendGraphStringCollection

object TrendGraphContentLambda4 : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, intValue: Int) {
        // Masking with 0xb keeps the change bits, and a result of 2 is the unchanged pattern, so a
        // skipping composer can keep its prior output.
        if ((intValue and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        if (isTraceInProgress()) {
            traceEventStart(484308481, intValue, -1, decodeTraceName())
        }
        val connectionStrings = StateFactory2.buildUiState()
        val graphDisplayOptions = DefaultFlagsProvider.getDefaults()
        val s2 = decodeLabel()
        val label = NamedItem2(s2)
        // The packed integer puts the strings collection's stability bits, shifted left by 9, into
        // its slot beside fixed change flags.
        TrendGraphContent(
            null, null, null, connectionStrings, graphDisplayOptions, false,
            EmptyAction17, InsulinManualDoseLambda, UnitNoOpLambda2,
            InsulinManualDoseEventHandler2, label, NoOpBooleanCallback4, composer,
            (TrendGraphStringCollection.`$stable` shl 9) or 0x36db0000, 48, 7
        )
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }

    // Decodes the name reported to the composition trace.
    private fun decodeTraceName(): String {
        val seed = SeedSource.nextInt()
        // The or/and pattern equals seed XOR 0x5667, truncated to a 16-bit key.
        val key = ((seed or 0x5667) and (seed.inv() or 22119.inv())).toShort()
        val codePoints = IntArray("".length)
        val cursor = StringCursor("")
        var index = 0
        while (cursor.hasNext()) {
            val codePoint = cursor.nextCodePoint()
            val decoder = CharDecoder2.forCodePoint(codePoint)
            val maskedCode = decoder.mapCode(codePoint)
            val shift = key + key + key
            // Each code point is lowered by three times the key plus its position: for example,
            // key 1 at index 2 subtracts 3 + 2 = 5.
            codePoints[index] = decoder.encode(maskedCode - (shift + index))
            index++
        }
        return String(codePoints, 0, index)
    }

    // Decodes the text of the label handed to the trend graph.
    private fun decodeLabel(): String {
        val typeMask = RandomSource.nextInt3()
        val key = ((typeMask or 0x7105) and (typeMask.inv() or 28933.inv())).toShort()
        val offsetMask = RandomSource.nextInt3()
        val offset = ((offsetMask or 0x796c) and (offsetMask.inv() or 31084.inv())).toShort()
        val codePoints = IntArray("".length)
        val cursor = StringCursor("")
        var index = 0
        while (cursor.hasNext()) {
            val codePoint = cursor.nextCodePoint()
            val decoder = CharDecoder2.forCodePoint(codePoint)
            val maskedCode = decoder.mapCode(codePoint)
            val obfuscated = index * offset
            // The expression equals key XOR (index × offset), so each position gets its own shift.
            val restored = maskedCode - ((key.toInt().inv() and obfuscated) or (obfuscated.inv() and key.toInt()))
            codePoints[index] = decoder.encode(restored)
            index++
        }
        return String(codePoints, 0, index)
    }
}
