/*
 * Turns a nullable Mgdl into text using the view model's resourceProvider.getEgvText; a null input
 * returns null without calling the provider.
 */
package app.ui

import com.fendaria.cgmfoundation.unitofmeasure.Mgdl
import com.fendaria.phoenix.ui.screens.glucose.AlertSettingsThresholdViewModel

class ThresholdEgvMapper(val viewModel: AlertSettingsThresholdViewModel) :
  (Mgdl?) -> String? {
  override fun invoke(value: Mgdl?): String? {
    val unit =
      if (value != null) viewModel.resourceProvider.getEgvText(value) else null
    return unit
  }
}
