/*
 * Turns an optional Mgdl reading into display text through the view model's resource provider.
 */
package app.ui

import com.fendaria.cgmfoundation.unitofmeasure.Mgdl
import com.fendaria.phoenix.ui.screens.glucose.AlertSettingsThresholdViewModel

class GlucoseTextFormatter(
    @JvmField val alertSettingsThresholdViewModel: AlertSettingsThresholdViewModel
) : (Mgdl?) -> String? {

    override fun invoke(value: Mgdl?): String? {
        // A null reading returns null without calling the resource provider.
        return value?.let { mgdl ->
            alertSettingsThresholdViewModel.resourceProvider.getEgvText(mgdl)
        }
    }
}
