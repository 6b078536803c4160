/*
 * Builds the spoken sentence for the current sensor reading from the now dot's formatted reading
 * and trend, or an unavailable message when the state has no now dot.
 */
package com.fendaria.appco.dexpolarisui.widget.trendgraph.state

import com.fendaria.appco.dexpolarisui.widget.trendgraph.utils.formattedAccessibilityReadoutReading
import com.fendaria.appco.dexpolarisui.widget.trendgraph.utils.getNowDot
import com.fendaria.appco.dexpolarisui.widget.trendgraph.utils.readingTrendString

val TrendGraphHandlers15 = fun (uiState: TrendGraphUIState): String {
    val now = uiState.getNowDot()

    return if (now != null) {
        val reading = now.formattedAccessibilityReadoutReading(uiState)
        val trend = readingTrendString(now, uiState)
        // An empty trend adds nothing, and any other trend is joined to the reading with " and ".
        val trendDescription = if (trend != "") " and $trend" else trend
        "Your sensor reading is $reading$trendDescription, heading"
    } else {
        "Your sensor reading isn't available"
    }
}
