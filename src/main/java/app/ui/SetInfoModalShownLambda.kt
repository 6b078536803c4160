/*
 * Suspending action that sets only the info-modal-shown flag in the stored quiet modes settings.
 */
package app.ui

import com.fendaria.phoenix.ui.screens.settings.alerts.AlertsSettingsScreenViewModel

internal class SetInfoModalShownLambda(
  private val model: AlertsSettingsScreenViewModel,
  private val shown: Boolean,
) {
  public suspend operator fun invoke() {
    val quietModesSettings = model.quietModesRepository.getQuietModesSettings()
    // The other fields are written back as they were read.
    quietModesSettings.isInfoModalShown = shown
    model.quietModesRepository.setQuietModesSettings(quietModesSettings)
  }
}
