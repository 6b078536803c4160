/*
 * Renders TrendGraph from the fragment's view model UI state, with true as its second argument.
 */
package app.ui

import androidx.compose.runtime.Composable
import com.fendaria.dexcomone.ui.screens.glucose.trendgraph.TrendGraphLandScapeFragment

class TrendGraphLambda(val fragment: TrendGraphLandScapeFragment) {

    @Composable
    operator fun invoke() {
        TrendGraph(fragment.trendGraphComposeViewModel.trendGraphUIState, true)
    }
}
