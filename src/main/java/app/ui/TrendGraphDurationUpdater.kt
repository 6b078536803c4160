package app.ui

import com.fendaria.dexcomone.ui.screens.glucose.trendgraph.TrendGraphLandScapeFragment

/**
 * Applies the last landscape graph duration to the trend graph view model.
 */
internal class TrendGraphDurationUpdaterImpl(
    private val fragment: TrendGraphLandScapeFragment
) : suspend () -> Unit {

    override suspend fun invoke() {
        fragment.trendGraphComposeViewModel.updateToLastGraphDuration(fragment.trendGraphComposeViewModel.getLastLandscapeGraphDuration(), true)
    }
}
