/*
 * Speaks the selected time range in hours with a swipe hint, or returns an empty string when
 * TalkBack is off.
 */
package com.fendaria.appco.dexcharts.dexdynamictrendgraph.state

import com.fendaria.appco.dexcharts.dexdynamictrendgraph.utils.getGraphDuration

object TalkBackTimeRangeHandler : (TrendGraphUIState) -> String {
    override fun invoke(trendGraphUIState: TrendGraphUIState): String {
        return if (trendGraphUIState.trendGraphSettings.isTalkBackEnabled) {
            "Trend graph time range, ${trendGraphUIState.trendGraphSettings.getGraphDuration().time.toInt()} hours, adjustable. Swipe right to view options."
        } else {
            ""
        }
    }
}
