/*
 * Collects the view model's new-readings flow from the given fragment and turns each status into a
 * trend graph state update, suspending until the flow completes or the caller's coroutine is
 * cancelled.
 */
package app.ui

import com.fendaria.phoenix.ui.screens.settings.trendgraph.TrendGraphSettingsFragment

class NewSensorReadingsCollector(private val trendGraphFragment: TrendGraphSettingsFragment) {

    suspend fun collectNewSensorReadings() {
        trendGraphFragment.trendGraphComposeViewModel.newSensorReadingsFlow.collect {
            when (it) {
                // When readings exist, the current graph state is left as it is.
                EGVsExist -> {
                    // Do nothing
                }

                NoEGVs -> trendGraphFragment.trendGraphComposeViewModel.updateTrendGraphState(TgWaiting(1f))
                ZeroEGVsWithinWindow -> trendGraphFragment.trendGraphComposeViewModel.updateTrendGraphState(TgNoEgvsInGraphFrame)
            }
        }
    }
}
