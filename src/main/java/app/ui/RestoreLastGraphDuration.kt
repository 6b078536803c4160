/*
 * Reads the landscape fragment's last graph duration from its view model and reapplies it, passing
 * true; callable only from a coroutine.
 */
package app.ui

import com.fendaria.dexcomone.ui.screens.glucose.trendgraph.TrendGraphLandScapeFragment

suspend fun restoreLastGraphDuration(fragment: TrendGraphLandScapeFragment) {
    fragment.trendGraphComposeViewModel.updateToLastGraphDuration(fragment.trendGraphComposeViewModel.getLastLandscapeGraphDuration(), true)
}
