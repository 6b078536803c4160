package app.ui

import com.fendaria.appco.dexcharts.dexdynamictrendgraph.models.GlucoseValue
import com.fendaria.cgmfoundation.unitofmeasure.convertMgdlToMmol
import com.fendaria.phoenix.ui.screens.glucose.trendgraph.TrendGraphComposeViewModel
import kotlin.math.min
import kotlinx.coroutines.flow.FlowCollector

/** Takes each stored graph height (mg/dL, at most 400) as the top of the glucose tab's trend graph. */
class GraphYMaxCollector(private val viewModel: TrendGraphComposeViewModel) : FlowCollector<Double> {
    override suspend fun emit(value: Double) {
        val clampedValue = min(value, 400.0)
        viewModel.trendGraphUIState.trendGraphSettings.updateGraphYMax(
            GlucoseValue(clampedValue, clampedValue.convertMgdlToMmol())
        )
    }
}
