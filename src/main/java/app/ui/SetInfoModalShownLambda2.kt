/*
 * Suspend callback that loads the quiet-mode settings, sets their info-modal flag to the captured
 * value and saves them back, keeping the other fields as read.
 */
package app.ui

import com.fendaria.phoenix.ui.screens.glucose.AlertSettingsThresholdViewModel

class SetInfoModalShownLambda2(private val model: AlertSettingsThresholdViewModel, private val shown: Boolean) : suspend () -> Unit {
  override suspend fun invoke() {
    val quietModesSettings = model.quietModesRepo.getQuietModesSettings()
    quietModesSettings.isInfoModalShown = shown
    model.quietModesRepo.setQuietModesSettings(quietModesSettings)
  }
}
