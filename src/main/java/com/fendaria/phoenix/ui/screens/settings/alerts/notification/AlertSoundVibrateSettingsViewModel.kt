/*
 * Exposes the sound and vibrate settings of one alert type within one alert profile as LiveData
 * for a settings screen. The profile's alert settings are read once as a flow. They feed the sound
 * name, intensity and sound-setting values, each derived through a mapper object that receives
 * this view model. Quiet-mode settings feed two flags for whether silence-all or vibrate quiet
 * modes apply.
 */
package com.fendaria.phoenix.ui.screens.settings.alerts.notification

import androidx.lifecycle.switchMap
import androidx.lifecycle.map
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import com.fendaria.coresdk.cgmkit.persistence.alerts.AlertSettingsPersistence
import com.fendaria.coresdk.cgmkit.persistence.alerts.AlertTypes
import com.fendaria.coresdk.cgmkit.persistence.alerts.UserAlertsRepository
import com.fendaria.coresdk.cgmkit.persistence.quietmodes.IQuietModesRecordRepository
import com.fendaria.coresdk.cgmkit.persistence.uiutils.AlertProfileType
import com.fendaria.coresdk.cgmkit.persistence.uiutils.alertssettings.AlertSoundSetting
import com.fendaria.dexcomone.ui.uiutils.bulkdata.IBulkDataLogger
import com.fendaria.phoenix.ui.uiutils.ResourceProvider
import app.ui.AlertSoundLoader
import app.ui.AlertSoundNameLiveDataMapper
import app.ui.InjectableViewModel
import app.ui.ObservableBulkDataLogger
import app.ui.SilenceAllLiveDataFunction
import app.ui.SoundSettingLiveDataMapper
import app.ui.VibrateActivatedMapper

@InjectableViewModel
class AlertSoundVibrateSettingsViewModel(
    val userAlertsRepository: UserAlertsRepository,
    val quietModesRepository: IQuietModesRecordRepository,
    val resourceProvider: ResourceProvider,
    val alertType: AlertTypes,
    val alertProfileType: AlertProfileType,
    logger: IBulkDataLogger
) : ObservableBulkDataLogger(logger) {

    /**
     * Both conflict fields are public and mutable, so the mappers handed this view model can reach
     * them.
     */
    var conflictAvailable = MutableLiveData<Boolean>()
    var conflictingAlerts: MutableList<String> = arrayListOf()

    /**
     * asLiveData collects the repository flow only while something observes this value or one of
     * the values derived from it.
     */
    private val alertSettings: LiveData<AlertSettingsPersistence> =
        userAlertsRepository.readUserAlertSettingsByProfileTypeAsFlow(alertProfileType).asLiveData()

    /**
     * Each quiet-mode property calls the repository separately, so each has its own flow
     * collection. switchMap drops the previous inner source whenever new quiet-mode settings
     * arrive.
     */
    var isSilenceAllQuietModeApplicable: LiveData<Boolean> =
        quietModesRepository.getQuietModesSettingsFlowData().asLiveData().switchMap(SilenceAllLiveDataFunction(this))
    var isVibrateQuietModeApplicable: LiveData<Boolean> =
        quietModesRepository.getQuietModesSettingsFlowData().asLiveData().switchMap(VibrateActivatedMapper(this))

    /** The name of the alert's sound; loading it also finds the other alerts that use the same sound. */
    val selectedAlertSoundName: LiveData<String> = alertSettings.switchMap(AlertSoundLoader(this))

    /**
     * map gives a fresh MutableLiveData for each settings emission, so observers must follow the
     * inner value.
     */
    val selectedAlertSoundIntensityName: LiveData<MutableLiveData<String>> =
        alertSettings.map(AlertSoundNameLiveDataMapper(this))

    var soundSetting: LiveData<AlertSoundSetting> = alertSettings.switchMap(SoundSettingLiveDataMapper(this))

    companion object {
        private val TAG = AlertSoundVibrateSettingsViewModel::class.java.canonicalName
    }

    private fun navigateToConfirmation(alertSoundSetting: AlertSoundSetting) {
    }
}
