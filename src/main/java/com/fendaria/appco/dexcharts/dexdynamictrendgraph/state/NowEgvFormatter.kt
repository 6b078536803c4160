package com.fendaria.appco.dexcharts.dexdynamictrendgraph.state

import com.fendaria.appco.dexcharts.dexdynamictrendgraph.models.NowEgvDisplay
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.models.TrendGraphSensorReading
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.utils.formattedEgv
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.utils.getGlucoseSourceBounds
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.utils.isNumber
import app.ui.MarkerAnnotation

/**
 * Formats the latest sensor reading of the [TrendGraphUIState] into a [NowEgvDisplay]
 */
@MarkerAnnotation
object NowEgvFormatter : (TrendGraphSensorReading?, TrendGraphUIState) -> NowEgvDisplay {
    override fun invoke(
        reading: TrendGraphSensorReading?,
        trendGraphUIState: TrendGraphUIState,
    ): NowEgvDisplay {
        // Only the last entry of sensorReadings is considered. An empty list gives the dash.
        val latestNonNowReadingInTimeRange = trendGraphUIState.sensorReadings.lastOrNull()
        // nowThreshold is added to a millisecond timestamp. With a threshold of 300000, a reading
        // at t shows the dash once currentTime passes t + 300000. At exactly t + 300000 the value
        // is still shown.
        val valueOfNowReading = latestNonNowReadingInTimeRange?.let { nowEgv ->
            // the reading is only displayed while it is within the now threshold of the current time
            val withinNowReadingTimeRange =
                (nowEgv.timeStamp.time + trendGraphUIState.trendGraphSettings.nowThreshold) < trendGraphUIState.currentTime.time
            if (withinNowReadingTimeRange) {
                // reading is older than the now threshold, don't display a reading
                trendGraphUIState.trendGraphSettings.strings.dash
            } else {
                // reading is within the now threshold, display the reading
                nowEgv.formattedEgv(trendGraphUIState, trendGraphUIState.getGlucoseSourceBounds())
            }
        } ?: trendGraphUIState.trendGraphSettings.strings.dash

        // Same rule as the dot bubble: only numeric text or the dash keeps the value visible.
        val showEgv: Boolean = isNumber(valueOfNowReading) ||
            valueOfNowReading == trendGraphUIState.trendGraphSettings.strings.dash
        return NowEgvDisplay(
            showUOM = showEgv,
            egvStr = valueOfNowReading,
        )
    }
}
