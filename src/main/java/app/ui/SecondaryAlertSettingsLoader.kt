/*
 * Reads the secondary-profile alert settings, keeps them on the view model as the initial settings
 * and copies their scheduling flag. On the first schedule activation with scheduling enabled, it
 * raises a notice once and clears both first-time flags.
 */
package app.ui

import com.fendaria.coresdk.cgmkit.persistence.uiutils.AlertProfileType
import com.fendaria.phoenix.ui.screens.settings.alerts.AlertsSettingsScreenViewModel

internal class SecondaryAlertSettingsLoader(
    private val viewModel: AlertsSettingsScreenViewModel
) {
    suspend fun load() {
        val alertRepository = viewModel.alertsRepository
        val secondaryAlertSettings =
            alertRepository.readUserAlertSettingsByProfileType(AlertProfileType.SECONDARY)
                .also { viewModel.initialSecondaryAlertSettings = it }
        viewModel._isSecondarySchedulingEnabled = secondaryAlertSettings.isSchedulingEnabled

        if (alertRepository.getAlertScheduleActivatedFirstTime() &&
            viewModel._isSecondarySchedulingEnabled
        ) {
            // postValue can be called off the main thread, which suits this suspend function.
            viewModel._showAlertScheduleActivated.postValue(true)
            alertRepository.setAlertScheduleActivatedFirstTime(false)
            alertRepository.setAlertScheduleEnabledForFirstTime(false)
        }

        // Runs on both paths, so bound views refresh after loading.
        viewModel.notifyPropertyChanged(37)
    }
}
