/*
 * Turns a plotted dot into the text shown in the scrubbing bubble. That text is the value, a
 * "today/yesterday, time" string and a separate meridiem string. The value comes from the dot's
 * reading when present, otherwise the dash string. The day label prefers the reading's timestamp,
 * while the time and meridiem always come from the dot's own timestamp.
 */
package com.fendaria.appco.dexcharts.dexdynamictrendgraph.state

import com.fendaria.appco.dexcharts.dexdynamictrendgraph.models.DotPlotGridValue
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.models.ScrubbingBubbleEgvDisplay
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.utils.formattedEgv
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.utils.getGlucoseSourceBounds
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.utils.isNumber
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.utils.toLocalDateTime
import java.time.format.DateTimeFormatter
import java.util.Date
import app.ui.MarkerAnnotation

/**
 * Formats a [DotPlotGridValue] into a [ScrubbingBubbleEgvDisplay]
 */
@MarkerAnnotation
object DotDisplayFormatter : (DotPlotGridValue, TrendGraphUIState) -> ScrubbingBubbleEgvDisplay {
    override fun invoke(
        dot: DotPlotGridValue,
        trendGraphUIState: TrendGraphUIState,
    ): ScrubbingBubbleEgvDisplay {
        val reading = dot.reading
        // A dot without a reading shows the dash string instead of a value.
        val egvValueText = reading?.let {
            it.formattedEgv(trendGraphUIState, trendGraphUIState.getGlucoseSourceBounds())
        } ?: trendGraphUIState.trendGraphSettings.strings.dash
        // The unit is shown for numeric text or the dash; any other text returned by formattedEgv
        // hides it.
        val showEgv: Boolean = isNumber(egvValueText) ||
            egvValueText == trendGraphUIState.trendGraphSettings.strings.dash

        val todayDayOfYear: Int = trendGraphUIState.currentTime.toLocalDateTime().dayOfYear
        // use the reading's own timestamp when there is one, otherwise the dot's timestamp
        val dotDayOfYear: Int = dot.reading?.timeStamp?.toLocalDateTime()?.dayOfYear
            ?: Date(dot.timestamp.time).toLocalDateTime().dayOfYear
        val dayString = if (todayDayOfYear == dotDayOfYear) {
            trendGraphUIState.trendGraphSettings.strings.today
        } else {
            trendGraphUIState.trendGraphSettings.strings.yesterday
        }

        // In 12-hour mode "h:mm" drops the meridiem, so 14:05 becomes "2:05", and the "PM" part is
        // produced separately below.
        val timeString = Date(dot.timestamp.time).toLocalDateTime().format(
            DateTimeFormatter.ofPattern(if (trendGraphUIState.trendGraphSettings.is24Hour) "HH:mm" else "h:mm"),
        )

        // Pattern "a" is applied in 24-hour mode too, so meridiemStr is filled either way and the
        // bubble view decides whether to show it.
        val amPmString = Date(dot.timestamp.time).toLocalDateTime().format(
            DateTimeFormatter.ofPattern("a"),
        )

        val dateString = "$dayString, $timeString"
        return ScrubbingBubbleEgvDisplay(
            showUOM = showEgv,
            egvStr = egvValueText,
            dateTimeStr = dateString,
            meridiemStr = amPmString,
        )
    }
}
