/*
 * A suspending callback that runs the view model's saveSettings on each invocation.
 */
package app.ui

import com.fendaria.phoenix.ui.screens.glucose.AlertSettingsThresholdViewModel

class SaveSettingsLambda(val model: AlertSettingsThresholdViewModel) : suspend () -> Unit {
  override suspend fun invoke() {
    model.saveSettings()
  }
}
