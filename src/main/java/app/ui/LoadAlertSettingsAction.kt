/*
 * Fills the view model's alert state: quiet-mode settings become LiveData, the secondary profile's
 * settings are read and stored, then the profile-info and _useD1PlusAlert flags are set.
 */
package app.ui

import androidx.lifecycle.asLiveData
import com.fendaria.coresdk.cgmkit.persistence.uiutils.AlertProfileType
import com.fendaria.phoenix.ui.screens.settings.alerts.AlertsSettingsScreenViewModel

suspend fun loadAlertSettings(model: AlertsSettingsScreenViewModel) {
    val quietModesLiveData = model.quietModesRepository.getQuietModesSettingsFlowData()
        .asLiveData()
    model.quietModesLiveData = quietModesLiveData
    val alertsRepository = model.alertsRepository
    val initialSecondaryAlertSettings = alertsRepository.readUserAlertSettingsByProfileType(AlertProfileType.SECONDARY)
    model.initialSecondaryAlertSettings = initialSecondaryAlertSettings
    // Flag off hides profile info; flag on shows it only when more than one alert setting exists,
    // otherwise leaves it unchanged.
    if (!model.gcsFeatureFlagRelay.isAlertScheduleFeatureEnabled().value) {
        model._shouldShowProfileInfo.value = false
    } else if (alertsRepository.readAllUserAlertSettings().size > 1) {
        model._shouldShowProfileInfo.value = true
    }
    // Set false on every call, whichever branch ran.
    model._useD1PlusAlert.value = false
}
