/*
 * Chooses the spacing of timeline markers from the graph's duration and display mode, and writes
 * it into the graph settings through updateTimelineMarkerStep. Display mode 1 doubles the step
 * that other modes use for 6, 7, 12 and 24 hours, and matches them for 1 to 5 hours. Any other
 * duration leaves the stored step unchanged.
 */
package com.fendaria.appco.dexcharts.dexdynamictrendgraph.state

import com.fendaria.appco.dexcharts.dexdynamictrendgraph.models.GraphDuration
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.utils.getGraphDuration

object TimelineMarkerStepHandler : (TrendGraphUIState) -> Unit {
    /**
     * The step is stored in the settings rather than computed when read, so it reflects only the
     * duration and mode at the time of this call.
     */
    override fun invoke(uiState: TrendGraphUIState) {
        if (uiState.trendGraphSettings.displayMode == 1) {
            when (uiState.trendGraphSettings.getGraphDuration()) {
                GraphDuration.ONE_HOUR -> {
                    // One hour uses step 0 in both display modes.
                    uiState.trendGraphSettings.updateTimelineMarkerStep(0)
                }
                GraphDuration.TWO_HOURS,
                GraphDuration.THREE_HOURS,
                GraphDuration.FOUR_HOURS,
                GraphDuration.FIVE_HOURS -> {
                    uiState.trendGraphSettings.updateTimelineMarkerStep(1)
                }
                GraphDuration.SIX_HOURS,
                GraphDuration.SEVEN_HOURS -> {
                    uiState.trendGraphSettings.updateTimelineMarkerStep(2)
                }
                GraphDuration.TWELVE_HOURS -> {
                    uiState.trendGraphSettings.updateTimelineMarkerStep(4)
                }
                GraphDuration.TWENTY_FOUR_HOURS -> {
                    uiState.trendGraphSettings.updateTimelineMarkerStep(8)
                }
                else -> {}
            }
        } else {
            // Every display mode other than 1 lands here, so 6 and 7 hours share step 1 with the 2
            // to 5 hour ranges. For example, 12 hours gives 2 here but 4 in mode 1.
            when (uiState.trendGraphSettings.getGraphDuration()) {
                GraphDuration.ONE_HOUR -> {
                    uiState.trendGraphSettings.updateTimelineMarkerStep(0)
                }
                GraphDuration.TWO_HOURS,
                GraphDuration.THREE_HOURS,
                GraphDuration.FOUR_HOURS,
                GraphDuration.FIVE_HOURS,
                GraphDuration.SIX_HOURS,
                GraphDuration.SEVEN_HOURS -> {
                    uiState.trendGraphSettings.updateTimelineMarkerStep(1)
                }
                GraphDuration.TWELVE_HOURS -> {
                    uiState.trendGraphSettings.updateTimelineMarkerStep(2)
                }
                GraphDuration.TWENTY_FOUR_HOURS -> {
                    // Twenty-four hours gives 4 here, half of the 8 used in mode 1.
                    uiState.trendGraphSettings.updateTimelineMarkerStep(4)
                }
                else -> {}
            }
        }
    }
}
