/*
 * Builds an accessibility summary of the sensor readings from roughly the last thirty minutes
 * before the latest time-source bound. It fetches the visible readings and filters a tail slice,
 * sized by the grid interval, against a time window. It then joins the kept readings into one
 * phrase and adds either a trend sentence or a count of missing readings. It only reads the UI
 * state and returns a new string.
 */
package com.fendaria.appco.dexcharts.dexdynamictrendgraph.state

import com.fendaria.appco.dexcharts.dexdynamictrendgraph.models.TrendGraphSensorReading
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.utils.dateToCalendar
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.utils.formatTimeString
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.utils.formattedAccessibilityReadoutReading
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.utils.getTimeSourceBounds
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.utils.readingTrendString
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.views.getVisibleEgvs

import app.ui.MarkerAnnotation

import java.util.Calendar
import java.util.Date

@MarkerAnnotation
val TREND_SUMMARY_HANDLER: (TrendGraphUIState) -> String = fun(uiState: TrendGraphUIState): String {
    // The visible readings and the window end both come from the same time-source bounds, whose
    // second element is the latest time in milliseconds.
    val boundedEGVs = getVisibleEgvs(uiState, uiState.getTimeSourceBounds())
    val mutablePlotElements: ArrayList<TrendGraphSensorReading> = arrayListOf()
    val utcCalendar = dateToCalendar(Date(uiState.getTimeSourceBounds().second.toLong())) // load the most recent time source
    val thirtyMinutesAgoUTC = utcCalendar.clone() as Calendar
    // The filter window opens 32 minutes before the end, while the start time shown in the text is
    // 30 minutes before it.
    thirtyMinutesAgoUTC.add(Calendar.MINUTE, -32)

    //get the relevant data for the last 30 minutes as compared to the last received time source
    for (index in (1800000 / uiState.trendGraphSettings.gridInterval.toInt()) + 1 downTo 1) {
        if (boundedEGVs.size - index >= 0) { // Check bounds on access by index
            val reading = boundedEGVs[boundedEGVs.size - index]
            val pointCal = dateToCalendar(reading.timeStamp)
            // Keeps readings strictly inside the window, plus one exactly at the end; a reading
            // exactly at the window start is dropped.
            if ((pointCal.after(thirtyMinutesAgoUTC) && pointCal.before(utcCalendar)) || (pointCal == utcCalendar)) {
                mutablePlotElements.add(boundedEGVs[boundedEGVs.size - index])
            }
        }
    }

    val endTimeStamp = dateToCalendar(Date(uiState.getTimeSourceBounds().second.toLong()))
    endTimeStamp.add(Calendar.MINUTE, -30)
    val formattedEndTime = formatTimeString(endTimeStamp.time)

    // An empty window skips all formatting and yields the fixed no-readings sentence.
    val summaryString = if (mutablePlotElements.size > 0) {
        val lastValue = mutablePlotElements[mutablePlotElements.size - 1]
        // Only the newest reading supplies the trend phrase, and it is also spoken last.
        val trendDescription = readingTrendString(reading = lastValue, trendGraphUIState = uiState)
        var readingsDescription = (mutablePlotElements[mutablePlotElements.size - 1]).formattedAccessibilityReadoutReading(uiState)
        //account for 2 or more elements that need separators between them.
        if (mutablePlotElements.size == 2) {
            readingsDescription = (mutablePlotElements[0]).formattedAccessibilityReadoutReading(uiState) + " and " + readingsDescription
        } else if (mutablePlotElements.size > 2) {
            // Builds the list backwards: with readings A, B, C it goes from "and C" to "B, and C"
            // to "A, B, and C".
            readingsDescription = "and $readingsDescription"
            for (missI in 2..mutablePlotElements.size) {
                val reading = mutablePlotElements[mutablePlotElements.size - missI]
                val formattedReadingString = reading.formattedAccessibilityReadoutReading(uiState)
                readingsDescription = "$formattedReadingString, $readingsDescription"
            }
        }
        // Expected number of readings in thirty minutes; with gridInterval 300000 this is 6.
        val maxReadings: Int = 1800000 / uiState.trendGraphSettings.gridInterval.toInt()
        // With 6 expected, six or more kept readings count as complete and get the trend sentence,
        // which an empty trend leaves out. Fewer readings report the gap instead, e.g. 4 kept
        // gives "There were 2 missing".
        if (mutablePlotElements.size > maxReadings - 1) {
            "From $formattedEndTime to now your readings were $readingsDescription. ${if (trendDescription != "") "Your sensor reading is $trendDescription" else ""}"
        } else if (mutablePlotElements.size == 1) {
            "From $formattedEndTime to now your available reading was $readingsDescription. There are ${maxReadings - 1} missing sensor readings"
        } else {
            "From $formattedEndTime to now your available readings were $readingsDescription. There ${if (maxReadings - mutablePlotElements.size == 1) "was" else "were"} ${maxReadings - mutablePlotElements.size} missing sensor readings"
        }
    } else {
        "There are no sensor readings from the past 30 minutes"
    }
    return summaryString
}
