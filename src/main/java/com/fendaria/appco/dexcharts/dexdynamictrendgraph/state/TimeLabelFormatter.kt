/*
 * Formats an axis timestamp as a short upper-cased label whose detail depends on the graph
 * duration and the 24-hour setting.
 */
package com.fendaria.appco.dexcharts.dexdynamictrendgraph.state

import androidx.compose.ui.text.intl.Locale
import androidx.compose.ui.text.toUpperCase
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.models.GraphDuration
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.utils.getGraphDuration
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.utils.toLocalDateTime
import java.time.format.DateTimeFormatter
import java.util.Date
import app.ui.MarkerAnnotation

/**
 * Formats a [Date] as a time label based on the selected [GraphDuration]
 */
@MarkerAnnotation
object TimeLabelFormatter : (Date, TrendGraphUIState) -> String {
    override fun invoke(
        timestamp: Date,
        trendGraphUIState: TrendGraphUIState,
    ): String {
        val localDateTime = timestamp.toLocalDateTime()
        val duration = trendGraphUIState.trendGraphSettings.getGraphDuration()

        // Only ONE_HOUR shows minutes; every other duration labels whole hours. For example, 14:00
        // in 12-hour mode gives "2:00pm" for one hour and "2pm" otherwise.
        val datePattern = when (duration) {
            GraphDuration.ONE_HOUR -> if (trendGraphUIState.trendGraphSettings.is24Hour) {
                "HH:mm"
            } else {
                "h:mma"
            }
            else -> if (trendGraphUIState.trendGraphSettings.is24Hour) "HH" else "ha"
        }
        val dateFormatter = DateTimeFormatter.ofPattern(datePattern)
        // Upper-casing with the current Compose locale turns "2pm" into "2PM" regardless of how
        // the pattern rendered the meridiem.
        return localDateTime.format(dateFormatter).toUpperCase(Locale.current)
    }
}
