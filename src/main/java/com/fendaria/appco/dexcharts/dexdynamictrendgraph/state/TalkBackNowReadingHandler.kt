/*
 * Composes the spoken announcement of the newest sensor reading from the graph's now dot, its
 * formatted readout and its trend text. It returns an empty string when TalkBack is off, and a
 * not-available sentence when no now dot exists.
 */
package com.fendaria.appco.dexcharts.dexdynamictrendgraph.state

import com.fendaria.appco.dexcharts.dexdynamictrendgraph.utils.formattedAccessibilityReadoutReading
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.utils.getNowDot
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.utils.readingTrendString

object TalkBackNowReadingHandler : (TrendGraphUIState) -> String {
    override fun invoke(trendGraphUIState: TrendGraphUIState): String {
        // The now dot is looked up before the TalkBack check, so the lookup runs even when the
        // result is discarded.
        val nowDot = trendGraphUIState.getNowDot()

        return if (trendGraphUIState.trendGraphSettings.isTalkBackEnabled) {
            if (nowDot != null) {
                val readingValue = nowDot.formattedAccessibilityReadoutReading(trendGraphUIState)
                // An empty trend string drops the " and " joiner, so the sentence runs straight
                // from the reading into ", heading".
                val readingTrend = readingTrendString(nowDot, trendGraphUIState)
                "Your sensor reading is $readingValue${if (readingTrend != "") " and $readingTrend" else readingTrend}, heading"
            } else {
                "Your sensor reading isn't available"
            }
        } else {
            ""
        }
    }
}
