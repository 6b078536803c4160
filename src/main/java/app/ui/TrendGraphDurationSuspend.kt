/*
 * Suspending step that refreshes the trend graph settings and then reapplies the last portrait
 * graph duration.
 */
package app.ui

import com.fendaria.dexcomone.ui.screens.glucose.trendgraph.TrendGraphFragment

class TrendGraphDurationSuspend(val fragment: TrendGraphFragment) :
    suspend () -> Unit {
    override suspend operator fun invoke() {
        fragment.trendGraphComposeViewModel.updateTrendGraphSettings()
        // This runs after the settings refresh and passes the stored portrait duration together
        // with false.
        fragment.trendGraphComposeViewModel.updateToLastGraphDuration(
            fragment.trendGraphComposeViewModel.getLastPortraitGraphDuration(),
            false
        )
    }
}
