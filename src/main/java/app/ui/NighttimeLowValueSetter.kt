/*
 * Adapts the trend graph settings view model into a function that forwards each chosen Mgdl value
 * to setNighttimeLowValue.
 */
package app.ui

import com.fendaria.cgmfoundation.unitofmeasure.Mgdl
import com.fendaria.phoenix.ui.screens.settings.trendgraph.TrendGraphSettingsViewModel

class NighttimeLowValueSetter(private val viewModel: TrendGraphSettingsViewModel) : Function1<Mgdl, Unit> {
    override fun invoke(mgdl: Mgdl) {
        viewModel.setNighttimeLowValue(mgdl)
    }
}
