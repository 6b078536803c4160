/*
 * Draws a glucose range chart filled with fixed sample values that span the full width. It first
 * builds two labels. The first comes from TextDecoder with a seed-derived short. The second is
 * made by shifting each code point of a string. Both labels go into the chart's label array in
 * that order.
 */
package app.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import java.time.LocalTime

object GlucoseReadingScreenContent {
        @Composable
        operator fun invoke() {
            val seed = TextKeySeed.getSeedInt()
            val firstLabel = TextDecoder.decode(
                "",
                ((seed or -20457) and (seed.inv() or (-20457).inv())).toShort()
            )
            // Second label is decoded code point by code point
            val shift = (PcgRandom.getSeedInt() xor 0x7cbb).toShort()
            val codes = IntArray("".length)
            val cursor = CodePointCursor("")
            var count = 0
            while (cursor.hasNext()) {
                val codePoint = cursor.nextCodePoint()
                val codec = CodePointCodec.of(codePoint)
                // The shift is added three times along with the index, so with a shift of 1 the
                // value at index 2 grows by 5.
                codes[count] = codec.fromValue(shift + shift + shift + count + codec.toValue(codePoint))
                count++
            }
            GlucoseRangeChart.GlucoseChart(
                glucoseRangeChartUiModel = QuietHours(
                    predictedGlucoseValues = listOf(Vector3(50f, 100f, 150f)),
                    confirmedGlucoseValues = listOf(Vector3(50f, 100f, 150f)),
                    currentGlucosePos = GlucoseMarker(Point2(50f, 100f)),
                    showPredictionInfoBox = true,
                    currentDateEventMarkerPos = LocalTime.MIN,
                    lastDateEventMarkerPos = LocalTime.MAX
                ),
                300f,
                true,
                arrayOf(firstLabel, String(codes, 0, count)),
                false,
                modifier = Modifier.fillMaxWidth()
            )
        }
    }
