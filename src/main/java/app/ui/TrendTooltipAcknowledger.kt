/*
 * Records in the trend graph key-value repository that the landscape tooltip has been
 * acknowledged.
 */
package app.ui

import com.fendaria.phoenix.ui.screens.glucose.trendgraph.TrendgraphLandscapeTooltipViewModel

private suspend fun acknowledgeTrendTooltip(viewModel: TrendgraphLandscapeTooltipViewModel) {
    viewModel.trendGraphKeyValueRepository.setTooltipAcknowledged()
}
