/*
 * Flow collector that pushes each emitted list of readings into the trend graph fragment's compose
 * view model.
 */
package app.ui

import com.fendaria.phoenix.ui.screens.settings.trendgraph.TrendGraphSettingsFragment
import kotlinx.coroutines.flow.FlowCollector

class SensorReadingsCollector<T>(
    private val trendGraphFragment: TrendGraphSettingsFragment,
) : FlowCollector<List<T>> {

    /**
     * Each emission is handed over as is, so the view model receives every list in emission order.
     */
    override suspend fun emit(value: List<T>) {
        trendGraphFragment.trendGraphComposeViewModel.updateSensorReadings(value)
    }
}
