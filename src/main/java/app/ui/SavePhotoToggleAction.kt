package app.ui

import com.fendaria.appco.dexeventsui.settings.presentation.EventSettingsViewModel
import kotlinx.coroutines.flow.update

/**
 * Callback for the Save Photo to Fendaria toggle.
 */
internal class SavePhotoToggleAction(
    private val viewModel: EventSettingsViewModel
) : (Boolean) -> Unit {
    override fun invoke(enabled: Boolean) {
        viewModel._uiState.update { value ->
            value.copy(
                savePhotoToFendaria = enabled
            )
        }
        val log = viewModel.bulkDataLogger
        val screenName = ScreenInfo().screenName
        val propName = viewModel.getEventsContentStringCollection().savePhotoLabel
        val propValue = enabled.toString()
        log.logUIControlPress(screenName, propName, propValue)
        viewModel.settingsRepo.setSavePhotoToFendaria(enabled)
        // Smart food log depends on saved photos, so it is turned off with them
        if (enabled.not()) {
            viewModel.settingsRepo.setUseSmartFoodLog(false)
        }
    }
}
