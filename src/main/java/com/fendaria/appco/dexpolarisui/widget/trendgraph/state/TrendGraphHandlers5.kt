/*
 * Builds the scrubbing bubble text for one graph dot. It holds the formatted glucose value or a
 * dash, whether to show the unit, a today or yesterday time label, and the meridiem.
 */
package com.fendaria.appco.dexpolarisui.widget.trendgraph.state

import com.fendaria.appco.dexpolarisui.widget.trendgraph.models.DotPlotGridValue
import com.fendaria.appco.dexpolarisui.widget.trendgraph.models.ScrubbingBubbleEgvDisplay
import com.fendaria.appco.dexpolarisui.widget.trendgraph.utils.formattedEgv
import com.fendaria.appco.dexpolarisui.widget.trendgraph.utils.getGlucoseSourceBounds
import com.fendaria.appco.dexpolarisui.widget.trendgraph.utils.isNumber
import com.fendaria.appco.dexpolarisui.widget.trendgraph.utils.toLocalDateTime
import java.time.format.DateTimeFormatter
import java.util.Date

val TrendGraphHandlers5 = fun (is24HourTime: Boolean, dot: DotPlotGridValue, uiState: TrendGraphUIState): ScrubbingBubbleEgvDisplay {
    // A dot without a reading shows the dash string.
    val formattedEgv = dot.reading?.let { it.formattedEgv(uiState, uiState.getGlucoseSourceBounds()) } ?: uiState.trendGraphSettings.strings.dash
    // The unit is shown for a numeric value or the dash, and any other formatted text hides it.
    val isOnline = isNumber(formattedEgv) || formattedEgv == uiState.trendGraphSettings.strings.dash
    val nowDay = uiState.currentTime.toLocalDateTime().dayOfYear
    // Uses the reading's timestamp when there is one, otherwise the dot's own timestamp.
    val dotDay = dot.reading?.timeStamp?.toLocalDateTime()?.dayOfYear ?: Date(dot.timestamp.time).toLocalDateTime().dayOfYear
    // Only the day of year is compared, so any day other than the current one is labelled
    // yesterday.
    val day = if (nowDay == dotDay) uiState.trendGraphSettings.strings.today else uiState.trendGraphSettings.strings.yesterday
    val timeLabelFormat = if (is24HourTime) "HH:mm" else "h:mm"
    val timeLabel = Date(dot.timestamp.time).toLocalDateTime().format(DateTimeFormatter.ofPattern(timeLabelFormat))
    // The meridiem is formatted in both time modes. For example, a 14:05 dot gives "2:05" or
    // "14:05", with "PM" in English.
    val amPm = Date(dot.timestamp.time).toLocalDateTime().format(DateTimeFormatter.ofPattern("a"))
    val scrubBubbleEgvTimestampLabel = "$day, $timeLabel"
    return ScrubbingBubbleEgvDisplay(
        showUOM = isOnline,
        egvStr = formattedEgv,
        dateTimeStr = scrubBubbleEgvTimestampLabel,
        meridiemStr = amPm
    )
}
