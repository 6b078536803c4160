/*
 * Renders a titled top bar, as a Compose content lambda, whose back button navigates through the
 * given NavHostController. invoke and Content follow the same steps. First they skip when Compose
 * reports no change, and open a trace section if tracing is on. Then they build the title by
 * shifting each code point of a source string by per-call keys, call TitledBar and close the
 * trace. They differ in how the keys are drawn and in the sign of the shift: invoke subtracts and
 * Content adds.
 */
package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.navigation.NavHostController

public class NavGraphContent4(val navController: NavHostController) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, i: Int) {
        // This is the Compose skip check. When the changed bits show no input change and the
        // composer allows skipping, the earlier output is kept and no trace section is opened.
        if ((i and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        if (isTraceInProgress()) {
            val traceSeed = SeedHolder.seedKey()
            traceEventStart(1921174101, i, -1, TraceKeyDecoder.decode("",
                ((traceSeed and -0x3879) or (traceSeed.inv() and 0x3878)).toShort()))
        }
        val onBackButtonClick = NavigateUpAction8(navController)
        val keySeed = KeyProvider.nextKey()
        // (s and -0x594c) or (s.inv() and 0x594b) equals s xor 0x594b, and toShort keeps only the
        // low 16 bits.
        val key = ((keySeed and -0x594c) or (keySeed.inv() and 0x594b)).toShort()
        val offsetSeed = KeyProvider.nextKey()
        val offset = ((offsetSeed and -0x5468) or (offsetSeed.inv() and 0x5467)).toShort()
        val codes = IntArray("".length)
        val cursor = StringCursor("")
        var length = 0
        while (cursor.hasNext()) {
            val codePoint = cursor.nextCodePoint()
            val codec = FieldCodec.select(codePoint)
            // Each raw value is lowered by key plus its index plus offset, so equal characters at
            // different positions get different results.
            codes[length] = codec.toCodePoint(codec.rawValue(codePoint) - (key + length) - offset)
            length++
        }
        TitledBar(String(codes, 0, length), null, onBackButtonClick, composer, 6, 2)
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }

    public fun Content(composer: Composer, i: Int) {
        if ((i and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        if (isTraceInProgress()) {
            traceEventStart(1921174101, i, -1,
                TraceLabelDecoder.decode("", (SeededRandom2.nextSecureInt() xor 0x5310).toShort()))
        }
        val onBackButtonClick = NavigateUpAction8(navController)
        val key = (SeededRandom2.nextSecureInt() xor 0x332c).toShort()
        val offset = (SeededRandom2.nextSecureInt() xor 0x2bff).toShort()
        val iArr = IntArray("".length)
        val decodeToHighlights = StringCursor("")
        var i2 = 0
        while (decodeToHighlights.hasNext()) {
            val stringKey = decodeToHighlights.nextCodePoint()
            val register = FieldCodec.select(stringKey)
            val highlights = register.rawValue(stringKey)
            var i4 = i2
            // (a and b) + (a or b) equals a + b. For key 5 and index 3 this is 1 + 7 = 8.
            var i5 = ((key.toInt() and i4) + (key.toInt() or i4))
            var toCodePoint = highlights
            // add without the + operator: xor for the sum bits, shifted and for the carry
            while (toCodePoint != 0) {
                var sum = i5
                i5 = sum xor toCodePoint
                toCodePoint = sum and toCodePoint shl 1
            }
            // The same carry loop adds offset. For example, 6 + 3 gives sum 5 with carry 4, then 1
            // with carry 8, then 9 with carry 0.
            var remaining = offset.toInt()
            while (remaining != 0) {
                var sum = i5
                i5 = sum xor remaining
                remaining = sum and remaining shl 1
            }
            // The stored value is raw value plus key plus index plus offset, the opposite sign to
            // the shift in invoke.
            iArr[i4] = register.toCodePoint(i5)
            i2 = i4 + 1
        }
        TitledBar(String(iArr, 0, i2), null, onBackButtonClick, composer, 6, 2)
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }
}
