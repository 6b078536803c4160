package app.ui

import com.fendaria.phoenix.ui.screens.glucose.trendgraph.TrendGraphComposeViewModel

/**
 * Collects the graph height flow from the glucose key-value repository
 * into a GraphYMaxCollector.
 */
class TrendGraphHeightCollector(
    private val viewModel: TrendGraphComposeViewModel
) {
    suspend fun collectGraphHeight() {
        viewModel.glucoseKeyValueRepository
            .getGraphHeightAsFlow()
            .collect(GraphYMaxCollector(viewModel))
    }
}
