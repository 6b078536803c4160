/*
 * Returns the graph's spoken heading, adding hints for double-tap playback and press-and-hold
 * scrubbing only when the TalkBack setting is enabled.
 */
package com.fendaria.appco.dexcharts.dexdynamictrendgraph.state

object TalkBackGraphHeadingHandler : (TrendGraphUIState) -> String {
    override fun invoke(trendGraphUIState: TrendGraphUIState): String {
        return if (trendGraphUIState.trendGraphSettings.isTalkBackEnabled) {
            "Trend graph, heading. Double tap to play audio graph. Double tap and hold to begin scrubbing"
        } else {
            "Trend graph, heading."
        }
    }
}
