/*
 * Maps any trend graph UI state to the same localized card title, read through the view model's
 * resource provider.
 */
package app.ui

import com.fendaria.appco.dexcharts.dexdynamictrendgraph.state.TrendGraphUIState
import com.fendaria.phoenix.ui.screens.glucose.trendgraph.TrendGraphComposeViewModel

class TrendGraphTitleProvider(
    private val model: TrendGraphComposeViewModel
) : (TrendGraphUIState) -> String {
    /**
     * The UI state argument is not used.
     */
    override fun invoke(uiState: TrendGraphUIState): String {
        return model.resourceProvider.getString(R.string.trend_graph_card_title_dynamic)
    }
}
