/*
 * Builds a fixed TrendSummary with one GlucoseReading per range and passes it to RangeChartPreview
 * for display.
 */
package app.ui

import androidx.compose.runtime.Composable

object RangeChartContent2 {
    @Composable
    operator fun invoke() {
        // The five values sum to 100 (1 + 19 + 62 + 14 + 4).
        val summary = TrendSummary(
            veryHigh = GlucoseReading(1.0, GlucoseRange.VERY_HIGH),
            high = GlucoseReading(19.0, GlucoseRange.HIGH),
            inRange = GlucoseReading(62.0, GlucoseRange.IN_RANGE),
            low = GlucoseReading(14.0, GlucoseRange.LOW),
            veryLow = GlucoseReading(4.0, GlucoseRange.VERY_LOW),
        )
        RangeChartPreview(
            summary = summary,
        )
    }
}
