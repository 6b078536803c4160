/*
 * Suspending wrapper that asks the trend graph view model to update its settings.
 */
package app.ui

import com.fendaria.phoenix.ui.screens.glucose.trendgraph.TrendGraphComposeViewModel

suspend fun updateTrendGraph(viewModel: TrendGraphComposeViewModel) =
    viewModel.updateTrendGraphSettings()
