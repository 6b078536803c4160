/*
 * Wraps a flow of sensor reading lists so that each collect subscribes to the upstream flow anew
 * and routes its emissions through a fresh DedupingCollector built from the downstream collector
 * and the preview view model.
 */
package app.ui

import com.fendaria.appco.dexcharts.dexdynamictrendgraph.models.TrendGraphSensorReading
import com.fendaria.phoenix.ui.screens.settings.trendgraph.TrendGraphTargetRangePreviewViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

@MarkerAnnotation
class TrendGraphPreviewFlow(
  val flow: Flow<List<TrendGraphSensorReading>>,
  val viewModel: TrendGraphTargetRangePreviewViewModel
) : Flow<List<TrendGraphSensorReading>> {
  public override suspend fun collect(collector: FlowCollector<List<TrendGraphSensorReading>>) {
  	flow.collect(DedupingCollector(collector, viewModel))
  }
}
