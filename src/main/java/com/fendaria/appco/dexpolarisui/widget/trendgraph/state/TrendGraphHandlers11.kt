/*
 * Builds a spoken summary of the readings visible within the graph's current time bounds. It
 * counts readings strictly above the high threshold and strictly below the low threshold. It
 * derives the minutes of missing readings from the graph duration and grid interval. It then picks
 * one of four messages by how many readings are visible relative to the duration. The highest and
 * lowest readings come from the range helpers, not from the counting loops.
 */
package com.fendaria.appco.dexpolarisui.widget.trendgraph.state

import app.ui.MarkerAnnotation
import com.fendaria.appco.dexpolarisui.widget.trendgraph.models.UOM
import com.fendaria.appco.dexpolarisui.widget.trendgraph.utils.formatTimeString
import com.fendaria.appco.dexpolarisui.widget.trendgraph.utils.formattedAccessibilityReadoutReading
import com.fendaria.appco.dexpolarisui.widget.trendgraph.utils.gVal
import com.fendaria.appco.dexpolarisui.widget.trendgraph.utils.getTimeSourceBounds
import com.fendaria.appco.dexpolarisui.widget.trendgraph.utils.highestReadingInRange
import com.fendaria.appco.dexpolarisui.widget.trendgraph.utils.lowestReadingInRange
import com.fendaria.appco.dexpolarisui.widget.trendgraph.views.getVisibleEgvs

import java.util.Date

@MarkerAnnotation
internal fun TrendGraphHandlers11(trendGraphUIState: TrendGraphUIState) : String {

    var summary: String

    val visibleEgvs = trendGraphUIState.getVisibleEgvs(trendGraphUIState.getTimeSourceBounds())
    // duration is used as hours, both in the message text and as the multiplier for the
    // reading-count cutoffs below.
    val duration = trendGraphUIState.trendGraphSettings.graphDuration.time.toInt()
    val visEgvs = trendGraphUIState.getVisibleEgvs(trendGraphUIState.getTimeSourceBounds())
    val highThreshold = trendGraphUIState.trendGraphSettings.highThreshold
    // above range
    var index = 0
    var highCount = 0
    for (egv in visEgvs) {
        // gVal's result is compared with the threshold field matching the settings unit, so a
        // reading equal to the threshold is not counted.
        if (trendGraphUIState.trendGraphSettings.uom == UOM.Mgdl) {
            if (visEgvs[index].glucoseValue.gVal(trendGraphUIState) > highThreshold.value.mgdl) {
                highCount++
            }
        } else {
            if (visEgvs[index].glucoseValue.gVal(trendGraphUIState) > highThreshold.value.mmol) {
                highCount++
            }
        }
        index++
    }
    val visEgvs1 = trendGraphUIState.getVisibleEgvs(trendGraphUIState.getTimeSourceBounds())
    val lowThreshold = trendGraphUIState.trendGraphSettings.lowThreshold
    // below range
    index = 0
    var lowCount = 0
    for (egv in visEgvs1) {
        // index is advanced before the check, so index - 1 addresses the current element.
        index++
        if (trendGraphUIState.trendGraphSettings.uom == UOM.Mgdl) {
            if ((visEgvs1[index - 1].glucoseValue).gVal(trendGraphUIState) < lowThreshold.value.mgdl) {
                lowCount++
            }
        } else {
            if ((visEgvs1[index - 1].glucoseValue).gVal(trendGraphUIState) < lowThreshold.value.mmol) {
                lowCount++
            }
        }
    }

    // minutes of missing readings within the graph duration
    val visEgvs2 = trendGraphUIState.getVisibleEgvs(trendGraphUIState.getTimeSourceBounds())
    // Expected slots are hours times (3600000 / gridInterval), and missing slots times
    // gridInterval / 60000 gives minutes. For example, 3 hours, gridInterval 300000 and 20
    // readings give (36 - 20) * 300000 / 60000 = 80. More readings than slots makes this negative.
    var remainderMin: Int = (trendGraphUIState.trendGraphSettings.graphDuration.time.toInt() *
            (3600000 / trendGraphUIState.trendGraphSettings.gridInterval.toInt()) - visEgvs2.size) *
            trendGraphUIState.trendGraphSettings.gridInterval.toInt() / 60000
    // Only totals strictly over 60 split into hours, so 80 becomes 1 hour and 20 minutes, while
    // exactly 60 stays as 60 minutes.
    val fullHours: Int = if (remainderMin > 60) {
        remainderMin / 60
    } else {
        0
    }
    if (fullHours > 0) remainderMin -= fullHours * 60

    val visEgvs3 = trendGraphUIState.getVisibleEgvs(trendGraphUIState.getTimeSourceBounds())
    // This uses the same formula as remainderMin but is kept whole, so hours equals fullHours
    // while remainderMin holds only the leftover minutes.
    val missingReadingsMin: Int = (trendGraphUIState.trendGraphSettings.graphDuration.time.toInt() *
            (3600000 / trendGraphUIState.trendGraphSettings.gridInterval.toInt()) - visEgvs3.size) *
            trendGraphUIState.trendGraphSettings.gridInterval.toInt() / 60000
    val hours: Int = if (missingReadingsMin > 60) {
        missingReadingsMin / 60
    } else {
        0
    }

    // For example, 120 minutes gives hours 2 and remainder 0, so the label is "2 hours".
    val timeLabel = when {
        hours != 0 && remainderMin != 0 -> "$hours hours and $remainderMin minutes"
        hours != 0 -> "$hours hours"
        else -> "$remainderMin minutes"
    }

    if (visibleEgvs.isEmpty()) {
        summary = "There are no sensor readings from the past $duration hours, so a summary can't be provided"
    } else if (visibleEgvs.size < (duration * 2)) {
        summary = "There were $timeLabel of missing sensor readings, so a summary can't be provided"
    } else if (visibleEgvs.size >= (duration * 12)) {
        val highest = highestReadingInRange(trendGraphUIState)
        val lowest = lowestReadingInRange(trendGraphUIState)
        val sHigh = highest.formattedAccessibilityReadoutReading(trendGraphUIState)
        val sLow = lowest.formattedAccessibilityReadoutReading(trendGraphUIState)
        val hMax = formatTimeString(Date(highest.timeStamp.time))
        val lMax = formatTimeString(Date(lowest.timeStamp.time))
        summary =
            "In the past $duration hours, you had $highCount high and $lowCount low readings. Your highest one was $sHigh at $hMax, " +
            "and lowest one was $sLow at $lMax"
    } else {
        val highest = highestReadingInRange(trendGraphUIState)
        val lowest = lowestReadingInRange(trendGraphUIState)
        val sHigh = highest.formattedAccessibilityReadoutReading(trendGraphUIState)
        val sLow = lowest.formattedAccessibilityReadoutReading(trendGraphUIState)
        val hMax = formatTimeString(Date(highest.timeStamp.time))
        val lMax = formatTimeString(Date(lowest.timeStamp.time))
        summary =
            "In the past $duration hours, you had $highCount high and $lowCount low readings. Your highest one was $sHigh at $hMax, " +
            "and lowest one was $sLow at $lMax. There were $timeLabel of missing sensor readings"
    }

    return summary

}
