/*
 * Function object that forwards each chosen Mgdl value to the view model's nighttime-high setter,
 * with no checks or conversion.
 */
package app.ui

import com.fendaria.cgmfoundation.unitofmeasure.Mgdl
import com.fendaria.phoenix.ui.screens.settings.trendgraph.TrendGraphSettingsViewModel

public class NighttimeHighValueSetter(val viewModel: TrendGraphSettingsViewModel) : (Mgdl) -> Unit {
    override fun invoke(value: Mgdl) {
        viewModel.setNighttimeHighValue(value)
    }
}
