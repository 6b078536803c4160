/*
 * Stores a chosen alert sound in the saved settings of one alert profile, and gives the navigation
 * destination for the alert type. The save reads the whole settings object for alertProfileType,
 * sets soundId on the sub-setting that matches alertType to selectedSound, and writes the object
 * back. onSaveButtonClick runs this save to completion on the calling thread.
 */
package com.fendaria.phoenix.ui.screens.glucose.inappalerts

import app.ui.MarkerAnnotation
import app.ui.ObservableBulkDataLogger
import app.ui.ResourceIds35
import com.fendaria.coresdk.cgmkit.persistence.alerts.UserAlertsRepository
import com.fendaria.coresdk.cgmkit.persistence.uiutils.AlertProfileType
import com.fendaria.coresdk.cgmkit.persistence.uiutils.AlertSound
import com.fendaria.dexcomone.ui.uiutils.bulkdata.IBulkDataRecordWrapper
import com.fendaria.phoenix.ui.screens.settings.alerts.SoundSettingViewModel
import kotlinx.coroutines.runBlocking

@MarkerAnnotation
class SoundConflictScreenDialogViewModel(
    private val repo: UserAlertsRepository,
    val alertProfileType: AlertProfileType,
    val alertType: SoundSettingViewModel.SoundSettingType,
    val selectedSound: AlertSound,
    val bulkDataRecordWrapper: IBulkDataRecordWrapper
) :
    ObservableBulkDataLogger() {

    /**
     * Fixed at false; nothing in this class changes it.
     */
    val isD1Plus = false

    // Destination id for the current alert type; types without their own destination use the high alert one
    val destinationId: Int
        get() = when (alertType) {
            SoundSettingViewModel.SoundSettingType.HIGH_ALERT -> ResourceIds35.highAlertDestination
            SoundSettingViewModel.SoundSettingType.LOW_ALERT -> ResourceIds35.lowAlertDestination
            SoundSettingViewModel.SoundSettingType.TECHNICAL_ALERTS -> ResourceIds35.technicalAlertsDestination
            SoundSettingViewModel.SoundSettingType.SIGNAL_LOSS -> ResourceIds35.signalLossDestination
            SoundSettingViewModel.SoundSettingType.BRIEF_SENSOR_ISSUE -> ResourceIds35.briefSensorIssueDestination
            else -> ResourceIds35.highAlertDestination
        }

    /**
     * runBlocking holds the calling thread until both repository calls in saveSettings have
     * returned, so the save is complete when this returns.
     */
    fun onSaveButtonClick() = runBlocking {
        saveSettings()
    }

    suspend fun saveSettings() {
        // The full settings are read first so that writing them back keeps every other alert's
        // values and changes only one soundId.
        val userAlertsSettings = repo.readUserAlertSettingsByProfileType(alertProfileType)
        // This has no else branch, so a type not listed here changes nothing, but the unchanged
        // settings are still written back below.
        when (alertType) {
            SoundSettingViewModel.SoundSettingType.HIGH_ALERT -> userAlertsSettings.highAlertSetting.soundId =
                selectedSound
            SoundSettingViewModel.SoundSettingType.LOW_ALERT -> userAlertsSettings.lowAlertSetting.soundId =
                selectedSound
            SoundSettingViewModel.SoundSettingType.TECHNICAL_ALERTS -> userAlertsSettings.technicalAlertSetting.soundId =
                selectedSound
            SoundSettingViewModel.SoundSettingType.SIGNAL_LOSS -> userAlertsSettings.signalLossAlertSetting.soundId =
                selectedSound
            SoundSettingViewModel.SoundSettingType.URGENT_LOW -> userAlertsSettings.urgentLowAlertSetting.soundId =
                selectedSound
            SoundSettingViewModel.SoundSettingType.URGENT_LOW_SOON -> userAlertsSettings.urgentLowSoonAlertSetting.soundId =
                selectedSound
            SoundSettingViewModel.SoundSettingType.RISING_FAST -> userAlertsSettings.risingFastAlertSetting.soundId =
                selectedSound
            SoundSettingViewModel.SoundSettingType.FALLING_FAST -> userAlertsSettings.fallingFastAlertSetting.soundId =
                selectedSound
            SoundSettingViewModel.SoundSettingType.BRIEF_SENSOR_ISSUE -> userAlertsSettings.briefSensorIssueAlertSetting.soundId =
                selectedSound
        }
        // Runs only after the read and the one field change above; an exception from the read
        // stops the method before anything is written.
        repo.setUserAlertSettings(userAlertsSettings)
    }
}
