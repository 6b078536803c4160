/*
 * Builds a spoken summary of the readings visible on the trend graph, as a String function of
 * TrendGraphUIState exposed through the companion object. It takes the visible time window and
 * counts readings above the high threshold and below the low threshold in the chosen unit. It also
 * works out the minutes of expected-but-absent readings from the graph duration and grid interval.
 * The number of visible readings, measured against the duration, picks one of four messages, and
 * the two fuller ones add the highest and lowest readings with their times.
 */
package com.fendaria.appco.dexcharts.dexdynamictrendgraph.state

import com.fendaria.appco.dexcharts.dexdynamictrendgraph.models.UOM
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.utils.formatTimeString
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.utils.formattedAccessibilityReadoutReading
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.utils.getGraphDuration
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.utils.getTimeSourceBounds
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.utils.gVal
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.utils.highestReadingInRange
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.utils.lowestReadingInRange
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.views.getVisibleEgvs
import java.util.Date

fun interface TrendGraphSummary : (TrendGraphUIState) -> String {
    companion object : TrendGraphSummary {
        override fun invoke(uiState: TrendGraphUIState): String {
            // egvsInView decides which message branch is used below, while each of the later
            // counts fetches the window and filters the readings again.
            val visibleWindow = uiState.getTimeSourceBounds()
            val egvsInView = getVisibleEgvs(uiState, visibleWindow)
            // The duration is treated as hours, both in the message text and in the reading-count
            // limits of the when below.
            val targetSessionLength = uiState.trendGraphSettings.getGraphDuration().time.toInt()

            val visibleWindowHigh = uiState.getTimeSourceBounds()
            // Counts readings strictly above the high threshold, comparing the gVal-converted
            // value with the threshold in mg/dL or mmol/L according to uom, so a reading equal to
            // the threshold is not counted.
            val tarPercent = getVisibleEgvs(uiState, visibleWindowHigh).count {
                if (uiState.trendGraphSettings.uom == UOM.Mgdl) it.glucoseValue gVal uiState > uiState.trendGraphSettings.highThreshold.value.mgdl
                else it.glucoseValue gVal uiState > uiState.trendGraphSettings.highThreshold.value.mmol }

            val visibleWindowLow = uiState.getTimeSourceBounds()
            val uiStateLow = uiState

            // Works like the high count but strictly below the low threshold, so a reading equal
            // to the low threshold counts as neither high nor low.
            val tbrPercent = getVisibleEgvs(uiState, visibleWindowLow).count {
                if (uiState.trendGraphSettings.uom == UOM.Mgdl) it.glucoseValue gVal uiStateLow <  uiState.trendGraphSettings.lowThreshold.value.mgdl
                else it.glucoseValue gVal uiStateLow <  uiState.trendGraphSettings.lowThreshold.value.mmol }
            // Minutes of readings expected over the graph duration but not present
            val visibleWindowMissing = uiState.getTimeSourceBounds()
            // Example: 3 hours and a 300000 ms grid interval give 3 * 12 = 36 expected readings,
            // and with 30 visible this is 6 * 300000 / 60000 = 30 minutes.
            val missingReadings = (((uiState.trendGraphSettings.getGraphDuration().time.toInt()
                    * (3600000 / uiState.trendGraphSettings.gridInterval.toInt())
                    - getVisibleEgvs(uiState, visibleWindowMissing).count()) * uiState.trendGraphSettings.gridInterval.toInt()) / 60000)

            var missingReadingsHoursRaw = 0

            // The check is strict, so exactly 60 missing minutes stays at 0 hours and is shown as
            // 60 minutes.
            if (missingReadings > 60) {
                missingReadingsHoursRaw = missingReadings / 60
            }

            var missingReadingsMinsRaw = missingReadings

            // Leaves only the remainder, so 90 missing minutes becomes 1 hour and 30 minutes.
            if (missingReadingsHoursRaw > 0) {
                missingReadingsMinsRaw -= missingReadingsHoursRaw * 60
            }

            val visibleWindowDisplay = uiState.getTimeSourceBounds()
            val missingReadingsDisplay = (((uiState.trendGraphSettings.getGraphDuration().time.toInt()
                    * (3600000 / uiState.trendGraphSettings.gridInterval.toInt())
                    - getVisibleEgvs(uiState, visibleWindowDisplay).count()) * uiState.trendGraphSettings.gridInterval.toInt()) / 60000)


            var missingReadingsHoursDisplay = 0

            if (missingReadingsDisplay > 60) {
                missingReadingsHoursDisplay = missingReadingsDisplay / 60
            }

            // The minutes come from the first computation, while the hours come from the display
            // computation.
            val missingReadingsMinsDisplay = missingReadingsMinsRaw

            // Whole hours with zero minutes give only the hours text, and zero hours give only the
            // minutes text, including "0 minutes".
            var missingReadingsTextDisplay = if (missingReadingsHoursDisplay != 0 && missingReadingsMinsDisplay != 0) missingReadingsHoursDisplay.toString() + " hours and " + missingReadingsMinsDisplay + " minutes"
            else if(missingReadingsHoursDisplay != 0) missingReadingsHoursDisplay.toString() + " hours"
            else missingReadingsMinsDisplay.toString() + " minutes"

            // With a 3-hour duration, no readings give the no-data text and 1 to 5 readings give
            // the missing-readings text. 36 or more readings give the summary without missing
            // time, and 6 to 35 give the summary plus missing time.
            var graphReadingTextDisplay = when {
                egvsInView.isEmpty() -> {
                    "There are no sensor readings from the past $targetSessionLength hours, so a summary can't be provided"
                }
                egvsInView.size < (targetSessionLength * 2) -> {
                    "There were $missingReadingsTextDisplay of missing sensor readings, so a summary can't be provided"
                }
                egvsInView.size >= (targetSessionLength * 12) -> {

                    val highestReadingDisplay = highestReadingInRange(uiState)
                    val lowestReadingDisplay = lowestReadingInRange(uiState)

                    val highestReadingValueDisplay = highestReadingDisplay.formattedAccessibilityReadoutReading(uiState)
                    val lowestReadingValueDisplay = lowestReadingDisplay.formattedAccessibilityReadoutReading(uiState)

                    "In the past $targetSessionLength hours, you had $tarPercent high and $tbrPercent low readings. Your highest one was $highestReadingValueDisplay at ${
                        formatTimeString(
                            Date(highestReadingDisplay.timeStamp.time)
                        )
                    }, and lowest one was $lowestReadingValueDisplay at ${
                        formatTimeString(
                            Date(lowestReadingDisplay.timeStamp.time)
                        )
                    }"
                }
                else -> {

                    // This branch adds the missing-readings text because the visible count is at
                    // least twice the duration but below the duration times 12.
                    val highestReadingDisplay = highestReadingInRange(uiState)
                    val lowestReadingDisplay = lowestReadingInRange(uiState)

                    val highestReadingValueDisplay = highestReadingDisplay.formattedAccessibilityReadoutReading(uiState)
                    val lowestReadingValueDisplay = lowestReadingDisplay.formattedAccessibilityReadoutReading(uiState)

                    "In the past $targetSessionLength hours, you had $tarPercent high and $tbrPercent low readings. Your highest one was $highestReadingValueDisplay at ${
                        formatTimeString(Date(highestReadingDisplay.timeStamp.time))
                    }, and lowest one was $lowestReadingValueDisplay at ${formatTimeString(Date(lowestReadingDisplay.timeStamp.time))}. There were $missingReadingsTextDisplay of missing sensor readings"
                }
            }
            return graphReadingTextDisplay
        }
    }
}
