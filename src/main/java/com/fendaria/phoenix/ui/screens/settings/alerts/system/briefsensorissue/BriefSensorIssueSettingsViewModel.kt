/*
 * Backs a settings screen for the brief sensor issue alert under one alert profile type.
 * Construction blocks on a read of the stored settings so the bindable enabled flag starts from
 * them. It then builds display texts as LiveData from the repository's settings flow and the
 * quiet-modes flow. Toggling the switch updates the flag, saves in a coroutine and notifies data
 * binding. The click handlers log the pressed view and navigate to the delay, sound/vibrate or
 * sound-selection screens.
 */
package com.fendaria.phoenix.ui.screens.settings.alerts.system.briefsensorissue

import android.view.View
import androidx.databinding.Bindable
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import app.ui.AlertProfileAction2
import app.ui.ObservableBulkDataLogger
import app.ui.CombinedLiveData
import app.ui.AlertProfileDirections
import app.ui.GeneratedMarker
import app.ui.QuietModesTextProvider
import app.R
import app.ui.SoundSettingsNavDirections
import com.fendaria.coresdk.cgmkit.persistence.alerts.AlertSettingsPersistence
import com.fendaria.coresdk.cgmkit.persistence.alerts.AlertTypes
import com.fendaria.coresdk.cgmkit.persistence.alerts.UserAlertsRepository
import com.fendaria.coresdk.cgmkit.persistence.quietmodes.IQuietModesRecordRepository
import com.fendaria.coresdk.cgmkit.persistence.uiutils.AlertProfileType
import com.fendaria.coresdk.cgmkit.persistence.uiutils.AlertSound
import com.fendaria.dexcomone.ui.uiutils.bulkdata.IBulkDataLogger
import com.fendaria.dexcomone.ui.uiutils.bulkdata.IBulkDataRecordWrapper
import com.fendaria.phoenix.ui.screens.settings.alerts.SoundSettingViewModel
import com.fendaria.phoenix.ui.uiutils.ResourceProvider
import kotlinx.coroutines.runBlocking

@GeneratedMarker
class BriefSensorIssueSettingsViewModel constructor(
    val userAlertsRepository: UserAlertsRepository,
    private val quietModesRepository: IQuietModesRecordRepository,
    val resourceProvider: ResourceProvider,
    val alertProfileType: AlertProfileType,
    val bulkDataRecordWrapper: IBulkDataRecordWrapper,
    logger: IBulkDataLogger,
) : ObservableBulkDataLogger(logger) {
    companion object {
        @JvmField
        val DEFAULT_SOUND: AlertSound = AlertSound.G7_BRIEF_SENSOR_ISSUE_MEDIUM

        /**
         * Passed with the stored sound id to getD1PlusAlertSoundName when selectedAlertSoundName
         * is built.
         */
        @JvmField
        val D1_PLUS_DEFAULT_SOUND = AlertSound.DINGING
    }

    /**
     * Formats the generic sensor-info string with this alert's title as its argument, so it is
     * rebuilt on every read.
     */
    val alertInfoText: CharSequence
        get() = resourceProvider.getString(
            R.string.internal_phoenix_settings_alert_sensor_info,
            resourceProvider.getString(R.string.sensor_title_brief_sensor_issue)
        )

    /**
     * Holds the snapshot read once in init and is not updated afterwards; saveSettings reads fresh
     * settings instead of using it.
     */
    lateinit var initialAlertSettings: AlertSettingsPersistence

    val _useD1PlusAlert = MutableLiveData(false)
    val useD1PlusAlert: LiveData<Boolean> = _useD1PlusAlert

    private var _briefSensorIssueAlertEnabled: Boolean

    @get:Bindable
    var briefSensorIssueAlertEnabled: Boolean
        get() = _briefSensorIssueAlertEnabled
        set(value) {
            // The same value assigned again neither saves nor notifies binding.
            if (value != _briefSensorIssueAlertEnabled) {
                _briefSensorIssueAlertEnabled = value
                // The save runs after the setter returns, so the notification below can fire
                // before the repository write completes.
                launchCoroutine { saveSettings() }
                // Data binding id of the changed property
                notifyPropertyChanged(3)
            }
        }

    val forMoreThanValue: LiveData<String>
    val alertSoundVibrateText: LiveData<String>
    val quietModesText: LiveData<String>

    var alertMediatorText: CombinedLiveData

    val selectedAlertSoundName: LiveData<MutableLiveData<String>>

    init {
        // Stored settings must be loaded before the switch state below is read from them
        runBlocking {
            initialAlertSettings = userAlertsRepository.readUserAlertSettingsByProfileType(alertProfileType)
        }

        _briefSensorIssueAlertEnabled = initialAlertSettings.briefSensorIssueAlertSetting.isEnabled

        // Each emission of stored settings becomes a fresh LiveData holding the delay text, e.g.
        // delayMinutes 15 passes through getAlertTime. Each of the three settings-derived
        // properties collects its own copy of this flow.
        forMoreThanValue = userAlertsRepository.readUserAlertSettingsByProfileTypeAsFlow(alertProfileType).asLiveData().switchMap { settings ->
            val data = MutableLiveData<String>()
            data.value = resourceProvider.getAlertTime(settings.briefSensorIssueAlertSetting.delayMinutes)
            data
        }

        quietModesText = quietModesRepository.getQuietModesSettingsFlowData().asLiveData().map { settings ->
            QuietModesTextProvider.getQuietModesText(settings, resourceProvider)
        }

        // The text comes from the alert's soundSetting and is recomputed on every settings
        // emission.
        alertSoundVibrateText = userAlertsRepository.readUserAlertSettingsByProfileTypeAsFlow(alertProfileType).asLiveData().switchMap { settings ->
            MutableLiveData(resourceProvider.getAlertSoundVibrateText(settings.briefSensorIssueAlertSetting.soundSetting))
        }

        // Combines the quiet-modes and sound/vibrate texts into one observable for a single bound
        // view.
        alertMediatorText = CombinedLiveData(quietModesText, alertSoundVibrateText)

        // Uses map rather than switchMap, so each value is itself a new MutableLiveData that
        // observers must read again.
        selectedAlertSoundName = userAlertsRepository.readUserAlertSettingsByProfileTypeAsFlow(alertProfileType).asLiveData().map { settings ->
            MutableLiveData(
                resourceProvider.getD1PlusAlertSoundName(
                    settings.briefSensorIssueAlertSetting.soundId,
                    D1_PLUS_DEFAULT_SOUND
                )
            )
        }
    }

    /**
     * Only logs the switch state and leaves briefSensorIssueAlertEnabled unchanged.
     */
    fun logAlertSwitch(view: View, checked: Boolean) {
        logUiControlPress(view, checked.toString())
    }

    fun onClickForMoreThan(view: View) {
        logNavId(view)
        navigateTo(directions = AlertProfileDirections(alertProfileType))
    }

    fun onClickSoundVibrateView(view: View) {
        logNavId(view)
        // Opens the generic alert profile sound screen for this alert type, while
        // onClickSoundVibrateViewD1Plus opens the sound-settings screen instead.
        navigateTo(directions = AlertProfileAction2(alertProfileType, AlertTypes.BriefSensorIssue))
    }

    fun onClickSoundVibrateViewD1Plus(view: View) {
        logNavId(view)
        navigateTo(
            directions = SoundSettingsNavDirections(alertProfileType, SoundSettingViewModel.SoundSettingType.BRIEF_SENSOR_ISSUE)
        )
    }

    fun switchClicked(view: View) {
        // Logs the state the switch is about to take: if the alert is enabled, "false" is logged
        // before the toggle.
        logUiControlPress(view, (!briefSensorIssueAlertEnabled).toString())
        briefSensorIssueAlertEnabled = !briefSensorIssueAlertEnabled
    }

    /**
     * Rereads the current settings so changes made elsewhere since construction, such as delay or
     * sound, are kept. Only the enabled flag and lastModifiedTime are overwritten before the full
     * settings object is written back.
     */
    suspend fun saveSettings() {
        val settings = userAlertsRepository.readUserAlertSettingsByProfileType(alertProfileType)
        settings.briefSensorIssueAlertSetting.isEnabled = briefSensorIssueAlertEnabled
        settings.briefSensorIssueAlertSetting.lastModifiedTime = bulkDataLogger.currentTime()
        userAlertsRepository.setUserAlertSettings(settings)
    }
}
