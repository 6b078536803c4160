/*
 * Builds the spoken readout for one graph reading. The readout is the formatted value, then
 * "today" or "yesterday", then the time, joined by commas. A null reading yields an empty string.
 * The object is a function type, so callers invoke it directly with a reading and the UI state.
 */
package com.fendaria.appco.dexcharts.dexdynamictrendgraph.state

import com.fendaria.appco.dexcharts.dexdynamictrendgraph.models.TrendGraphSensorReading
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.utils.formatTimeString
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.utils.formattedAccessibilityReadoutReading
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.utils.toLocalDateTime
import app.ui.MarkerAnnotation

/**
 * Converts [TrendGraphSensorReading] to the accessibility aware string for the readout of the dot
 */
@MarkerAnnotation
object AccessibilityReadoutFormatter : (TrendGraphSensorReading?, TrendGraphUIState) -> String {
    override fun invoke(
        reading: TrendGraphSensorReading?,
        trendGraphUIState: TrendGraphUIState,
    ): String {
        // The whole readout is built inside let, so a null reading skips formatting and falls
        // through to the empty string.
        return reading?.let {
            val egv: String = reading.formattedAccessibilityReadoutReading(trendGraphUIState)
            // Only day-of-year numbers are compared; an equal day picks the today string, and
            // every other value picks the yesterday string.
            val todayDayOfYear: Int = trendGraphUIState.currentTime.toLocalDateTime().dayOfYear
            val egvDayOfYear: Int = reading.timeStamp.toLocalDateTime().dayOfYear

            val dayString =
                if (todayDayOfYear == egvDayOfYear) {
                    trendGraphUIState.trendGraphSettings.strings.today
                } else {
                    trendGraphUIState.trendGraphSettings.strings.yesterday
                }

            val time = formatTimeString(reading.timeStamp)

            "$egv, $dayString, $time"
        } ?: ""
    }
}
