/*
 * Builds a spoken accessibility summary of the trend graph's last half hour of sensor readings.
 * Visible readings for the current time bounds are filtered to a window ending at the upper bound.
 * Their formatted readouts are joined into one English sentence. The count of readings expected
 * from the grid interval decides whether the sentence adds the current trend or a count of missing
 * readings.
 */
package com.fendaria.appco.dexpolarisui.widget.trendgraph.state

import com.fendaria.appco.dexpolarisui.widget.trendgraph.models.TrendGraphSensorReading
import com.fendaria.appco.dexpolarisui.widget.trendgraph.utils.dateToCalendar
import com.fendaria.appco.dexpolarisui.widget.trendgraph.utils.formatTimeString
import com.fendaria.appco.dexpolarisui.widget.trendgraph.utils.formattedAccessibilityReadoutReading
import com.fendaria.appco.dexpolarisui.widget.trendgraph.utils.getTimeSourceBounds
import com.fendaria.appco.dexpolarisui.widget.trendgraph.utils.readingTrendString
import com.fendaria.appco.dexpolarisui.widget.trendgraph.views.getVisibleEgvs

import java.util.Calendar
import java.util.Date

object TrendGraphHandlers10 : (TrendGraphUIState) -> String {
    override fun invoke(trendGraphUIState: TrendGraphUIState) = with (trendGraphUIState) {
        val visibleReadings = trendGraphUIState.getVisibleEgvs(this.getTimeSourceBounds())

        // The window ends at the upper time bound and starts 32 minutes earlier.
        val penultimateTime = Date(this.getTimeSourceBounds().upper.toLong())
        val penultimateEndCal = dateToCalendar(penultimateTime)
        val penultimateStartCal = penultimateEndCal.clone() as Calendar
        penultimateStartCal.add(Calendar.MINUTE, -32)

        // map all readings between the two dates and add those in a separate list
        var penultimateListOfReadings = mutableListOf<TrendGraphSensorReading>()
        // 1800000 ms is 30 minutes; walk back one slot per grid interval, plus one
        for (index in (1800000 / trendGraphSettings.gridInterval.toInt() + 1) downTo 1) {
            // Only indices that exist are read, so having fewer visible readings than slots just
            // shortens the list. For a 300000 ms interval, index runs from 7 down to 1, adding the
            // last seven readings oldest first.
            if (visibleReadings.size - index >= 0) {
                val egvTimeCal = dateToCalendar(visibleReadings[visibleReadings.size - index].timeStamp)
                // A reading is kept if it is strictly inside the window or exactly at its end; one
                // exactly at the start is dropped.
                if ((egvTimeCal.after(penultimateStartCal) && egvTimeCal.before(penultimateEndCal)) || egvTimeCal == penultimateEndCal) {
                    penultimateListOfReadings.add(visibleReadings[visibleReadings.size - index])
                }
            }
        }

        // The spoken start time is 30 minutes before the upper bound.
        val startCal = dateToCalendar(Date(this.getTimeSourceBounds().upper.toLong()))
        startCal.add(Calendar.MINUTE, -30)

        val startTimeStr = formatTimeString(startCal.time)

        val accessibilityStr = if(penultimateListOfReadings.size > 0) {
            // The trend comes from the last list entry, the newest reading, because the loop adds
            // readings oldest first.
            val trendAccDesc = readingTrendString(penultimateListOfReadings[penultimateListOfReadings.size - 1], trendGraphUIState)
            var accDesc = penultimateListOfReadings[penultimateListOfReadings.size - 1].formattedAccessibilityReadoutReading(trendGraphUIState)
            if (penultimateListOfReadings.size == 2) {
                accDesc = penultimateListOfReadings[0].formattedAccessibilityReadoutReading(
                    trendGraphUIState
                ) + " and " + accDesc
            } else if (penultimateListOfReadings.size > 2) {
                accDesc = "and $accDesc"
                // Each pass prepends an earlier readout, so readings a, b, c give "and c", then
                // "b, and c", then "a, b, and c".
                for (index in 2..penultimateListOfReadings.size) {
                    accDesc = penultimateListOfReadings[penultimateListOfReadings.size - index].formattedAccessibilityReadoutReading(
                        trendGraphUIState
                    ) + ", " + accDesc
                }
            }
            val totalEgvs = 1800000 / trendGraphSettings.gridInterval.toInt()
            // With a 300000 ms interval totalEgvs is 6, so six or more readings count as complete.
            // A single reading reports 5 missing, and four readings report 2 missing.
            if (penultimateListOfReadings.size > totalEgvs - 1) {
                "From $startTimeStr to now your readings were $accDesc. ${
                    if (trendAccDesc != "") "Your sensor reading is " + trendAccDesc else ""
                }"
            } else if (penultimateListOfReadings.size == 1) {
                "From $startTimeStr to now your available reading was $accDesc. There are ${totalEgvs - 1} missing sensor readings"
            } else {
                "From $startTimeStr to now your available readings were $accDesc. There ${if (totalEgvs - penultimateListOfReadings.size == 1) "was " else "were "}${totalEgvs - penultimateListOfReadings.size} missing sensor readings"
            }
        } else {
            "There are no sensor readings from the past 30 minutes"
        }
        accessibilityStr
    }
}
