/*
 * A Compose content lambda that renders AlertsScreen with preview trend-graph strings and state, a
 * text label built character by character, and a set of preview actions. It skips its group when
 * nothing changed, and otherwise wraps the AlertsScreen call between trace start and end events
 * whenever a trace is running.
 */
package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

import com.fendaria.appco.dexcharts.dexdynamictrendgraph.state.TrendGraphStringCollection

import kotlin.jvm.internal.Lambda

object AlertsScreenContent : Lambda<Unit>(2), Function2<Composer?, Int, Unit> {
    override fun invoke(p1: Composer?, p2: Int) {
        // Following the usual Compose convention, the group is skipped only when the changed flags
        // report no change and the composer is already skipping.
        if ((p2 and 11) == 2 && p1!!.skipping) {
            p1.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                // Both the trace key and the trace mask come from the same accessor, and each
                // result is narrowed to a Short before use.
                val traceKey = (_u1acbu1acb_6.`ࡳ`() xor 0xe7e).toShort()
                val traceMask = _u1acbu1acb_6.`ࡳ`()
                traceEventStart(
                    1292670329, p2, -1,
                    _u1ada_u1ac6.`_᫊_6`("", traceKey, ((traceMask or 0x13be) and (traceMask.inv() or 5054.inv())).toShort())
                )
            }
            // The strings and the state are built fresh on every composition that is not skipped.
            val trendGraphStrings = previewTrendGraphStrings()
            val trendGraphState = previewTrendGraphState()

            // decodes an obfuscated string
            val labelMask = _u1ac3u865.`ࡳ`()
            // The two-sided mask expression equals the mask XORed with a fixed constant, and the
            // result is narrowed to a Short.
            val key = ((13703.inv() and labelMask) or (labelMask.inv() and 0x3587)).toShort()
            val codes = IntArray("".length)
            val reader = _u1ad4u865("")
            var index = 0
            while (reader.`_᫑ᫍ᫑`()) {
                val code = reader.`_᫄ᫍ᫑`()
                val glyph = u864u861.`_ᪿ_6`(code)
                val value = glyph.`ࡣ᫃`(code)
                val doubled = key + key
                // Here (doubled and index) + (doubled or index) equals doubled + index; for
                // example, doubled 6 and index 3 give 2 + 7 = 9.
                codes[index] = glyph.`_᫃᫃`(value - ((doubled and index) + (doubled or index)))
                var carry = 1
                // This loop adds one to index with XOR and shifted carries; for example, 3 becomes
                // 2 with carry 2, then 0 with carry 4, then 4.
                while (carry != 0) {
                    val sum = index xor carry
                    carry = (index and carry) shl 1
                    index = sum
                }
            }
            // Index counts the code points that were written, so it sets the length of the label.
            val label = String(codes, 0, index)

            AlertsScreen(
                null,
                null,
                null,
                trendGraphStrings,
                trendGraphState,
                false,
                AlertsPreviewFirstAction,
                AlertsPreviewSecondAction,
                AlertsPreviewThirdAction,
                AlertsPreviewFourthAction,
                AlertsPreviewFifthAction,
                PreviewText(label),
                AlertsPreviewSixthAction,
                AlertsPreviewSeventhAction,
                p1,
                (TrendGraphStringCollection.`$stable` shl 9) or 0x36db0000,
                3462,
                7
            )
            // This check mirrors the one guarding traceEventStart.
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
}
