/*
 * Produces the summary heading text from the selected graph duration.
 */
package com.fendaria.appco.dexcharts.dexdynamictrendgraph.state

import com.fendaria.appco.dexcharts.dexdynamictrendgraph.utils.getGraphDuration
import app.ui.MarkerAnnotation

/**
 * Builds the summary title for the current graph duration
 */
@MarkerAnnotation
object SummaryTitleFormatter : (TrendGraphUIState) -> String {
    override fun invoke(trendGraphUIState: TrendGraphUIState): String {
        // The duration's time is converted with toInt, so a duration whose time is 3 yields "3
        // hour glucose summary".
        return "${trendGraphUIState.trendGraphSettings.getGraphDuration().time.toInt()} hour glucose summary"
    }
}
