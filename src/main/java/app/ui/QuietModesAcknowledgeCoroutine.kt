/*
 * Loads the quiet-mode settings from the view model and clears the vibrate first-time
 * acknowledgement flag. It then writes the settings back through the view model's repository. Both
 * steps suspend in order, so the write sees the updated flag.
 */
package app.ui

import com.fendaria.coresdk.cgmkit.persistence.quietmodes.IQuietModesRecordRepository
import com.fendaria.coresdk.cgmkit.persistence.quietmodes.QuietModesSettings
import com.fendaria.phoenix.ui.screens.glucose.GlucoseScreenViewModel

// Marks the vibrate quiet mode first-time acknowledgement as done and stores the settings.
class QuietModesAcknowledgeCoroutine(
   @JvmField val viewModel: GlucoseScreenViewModel
) : suspend () -> Unit {
   override suspend fun invoke() {
      val settings: QuietModesSettings = viewModel.getQuietModesSettings()
      // The flag change is saved only because this same settings object is the one passed to
      // setQuietModesSettings below.
      settings.vibrateQuietModesSettings.showFirstTimeAcknowledge = false
      val repository: IQuietModesRecordRepository = viewModel.quietModesRepository
      repository.setQuietModesSettings(settings)
   }
}
