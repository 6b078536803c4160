/*
 * Builds the spoken description of a single reading: its formatted value, today or yesterday, and
 * its time. It returns an empty string when there is no reading.
 */
package com.fendaria.appco.dexpolarisui.widget.trendgraph.state

import com.fendaria.appco.dexpolarisui.widget.trendgraph.models.TrendGraphSensorReading
import com.fendaria.appco.dexpolarisui.widget.trendgraph.utils.formatTimeString
import com.fendaria.appco.dexpolarisui.widget.trendgraph.utils.formattedAccessibilityReadoutReading
import com.fendaria.appco.dexpolarisui.widget.trendgraph.utils.toLocalDateTime

val TrendGraphHandlers9 =  { sensorReading: TrendGraphSensorReading?, uiState: TrendGraphUIState ->
    if (sensorReading != null) {
        val now = sensorReading.formattedAccessibilityReadoutReading(uiState)
        // Compares the day of year only, so any reading not from the current day is called
        // yesterday.
        val day = if (uiState.currentTime.toLocalDateTime().dayOfYear == sensorReading.timeStamp.toLocalDateTime().dayOfYear) {
            uiState.trendGraphSettings.strings.today
        } else {
            uiState.trendGraphSettings.strings.yesterday
        }
        val time = formatTimeString(sensorReading.timeStamp)
        "$now, $day, $time"
    } else {
        ""
    }
}
