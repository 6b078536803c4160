/*
 * Handles a Boolean toggle change for the event-settings view model. It puts the new value into
 * the UI state, logs the control press, and writes the value through the settings service. Turning
 * the toggle off also clears toggleValue and makes two more service writes.
 */
package app.ui

import com.fendaria.appco.dexeventsui.settings.domain.EventSettingsRepository
import com.fendaria.appco.dexeventsui.settings.presentation.EventSettingsViewModel
import com.fendaria.coresdk.cgmkit.systemservice.ISettingsService
import kotlinx.coroutines.flow.update

class EventSettingsToggleReference2(private val receiver: EventSettingsViewModel) : (Boolean) -> Unit {
    override fun invoke(p1: Boolean) {
        val instance: EventSettingsViewModel = receiver
        instance._uiState.update { it.copy(isToggleOn = p1) }

        // The value is logged as the string "true" or "false", next to the screen name and toggle
        // label.
        instance.bulkDataLogger.logUIControlPress(
            EventSettingsScreen().screenName,
            instance.eventsContentStringCollection.toggleLabel,
            p1.toString()
        )

        val settingsService: ISettingsService = instance.settingsRepo.settingsService
        settingsService.setSyncableKeyValue(p1, "")

        // Turning the toggle off clears the related state and stored values
        if (!p1) {
            instance._uiState.update { it.copy(toggleValue = "") }
            val settingsRepo: EventSettingsRepository = instance.settingsRepo
            settingsRepo.settingsService.setSyncableKeyValue("", "")
            settingsRepo.settingsService.setSyncableKeyValue("", "")
        }
    }
}
