/*
 * Treats each emitted value as a graph y-axis maximum in mg/dL. The value is capped at 400 and
 * paired with its mmol/L conversion, then stored in the preview view model's trend graph settings.
 */
package app.ui

import com.fendaria.appco.dexcharts.dexdynamictrendgraph.models.GlucoseValue
import com.fendaria.cgmfoundation.unitofmeasure.convertMgdlToMmol
import com.fendaria.phoenix.ui.screens.settings.trendgraph.TrendGraphTargetRangePreviewViewModel
import kotlin.math.min
import kotlinx.coroutines.flow.FlowCollector

class GraphYMaxCollector2<T>(private val viewModel: TrendGraphTargetRangePreviewViewModel) :
    FlowCollector<T> {
    override suspend fun emit(value: T) {
        // The cast throws unless T is a Number. An input of 450 becomes 400, while 120 stays 120.
        val clampedValue = min((value as Number).toDouble(), 400.0)
        val mmol = convertMgdlToMmol(clampedValue)
        viewModel.trendGraphUIState.trendGraphSettings.updateGraphYMax(
            value =
                GlucoseValue(
                    valuemgdL = clampedValue,
                    valueMmol = mmol,
                )
        )
    }
}
