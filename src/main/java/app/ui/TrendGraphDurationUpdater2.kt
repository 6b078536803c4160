/*
 * Restores the trend graph's settings, then reapplies the last portrait graph duration.
 */
package app.ui

import com.fendaria.dexcomone.ui.screens.glucose.trendgraph.TrendGraphFragment

class TrendGraphDurationUpdater2(private val fragment: TrendGraphFragment) : suspend () -> Unit {
    override suspend fun invoke() {
        fragment.trendGraphComposeViewModel.updateTrendGraphSettings()
        // The duration is read only after the settings update, and false is passed along with it.
        fragment.trendGraphComposeViewModel.updateToLastGraphDuration(
            fragment.trendGraphComposeViewModel.getLastPortraitGraphDuration(), false)
    }
}
