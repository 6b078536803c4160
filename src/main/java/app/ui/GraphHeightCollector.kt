/*
 * Starts collecting the repository's graph-height flow with a GraphYMaxCollector2 built from the
 * same view model.
 */
package app.ui

import com.fendaria.phoenix.ui.screens.settings.trendgraph.TrendGraphTargetRangePreviewViewModel

internal class GraphHeightCollector public constructor(
  private val viewModel: TrendGraphTargetRangePreviewViewModel,
) : suspend () -> Unit {
  public override suspend fun invoke() {
    // collect suspends until the flow completes or the calling coroutine is cancelled.
    viewModel.glucoseKeyValueRepository.getGraphHeightAsFlow().collect(GraphYMaxCollector2(viewModel))
  }
}
