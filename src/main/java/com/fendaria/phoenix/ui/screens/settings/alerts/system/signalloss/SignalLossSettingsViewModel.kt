/*
 * Backs the signal loss alert settings screen for one alert profile type. It shows the alert's
 * on/off state, delay, sound and quiet mode summaries, and opens the delay and sound sub-screens.
 * At construction it reads the stored settings once, blocking, to seed the enabled flag, then
 * builds LiveData texts from the repository's settings flow and the quiet modes flow. Toggling the
 * switch updates the in-memory flag, saves it in a coroutine and notifies bindings, while click
 * handlers log the view before navigating.
 */
package com.fendaria.phoenix.ui.screens.settings.alerts.system.signalloss

import android.view.View
import androidx.databinding.Bindable
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import com.fendaria.coresdk.cgmkit.persistence.alerts.AlertSettingsPersistence
import com.fendaria.coresdk.cgmkit.persistence.alerts.AlertTypes
import com.fendaria.coresdk.cgmkit.persistence.alerts.UserAlertsRepository
import com.fendaria.coresdk.cgmkit.persistence.quietmodes.IQuietModesRecordRepository
import com.fendaria.coresdk.cgmkit.persistence.uiutils.AlertProfileType
import com.fendaria.coresdk.cgmkit.persistence.uiutils.AlertSound
import com.fendaria.dexcomone.ui.uiutils.bulkdata.IBulkDataLogger
import com.fendaria.dexcomone.ui.uiutils.bulkdata.IBulkDataRecordWrapper
import com.fendaria.phoenix.ui.screens.settings.alerts.DelaySettingType
import com.fendaria.phoenix.ui.screens.settings.alerts.SoundSettingViewModel
import com.fendaria.phoenix.ui.uiutils.ResourceProvider
import com.fendaria.phoenix.util.ScreenMapperUtil
import app.ui.ActionSignalLossToD1PlusSoundSetting
import app.ui.ActionSignalLossToDelaySetting
import app.ui.ActionSignalLossToSoundSetting
import app.ui.ObservableBulkDataLogger
import app.ui.InjectableViewModel
import app.ui.PairMediatorLiveData
import app.ui.QuietModesTextProvider
import common.R
import kotlinx.coroutines.runBlocking

@InjectableViewModel
class SignalLossSettingsViewModel(
    val userAlertsRepository: UserAlertsRepository,
    private val quietModesRepository: IQuietModesRecordRepository,
    val resourceProvider: ResourceProvider,
    val alertProfileType: AlertProfileType,
    val bulkDataRecordWrapper: IBulkDataRecordWrapper,
    private val screenMapperUtil: ScreenMapperUtil,
    logger: IBulkDataLogger
) : ObservableBulkDataLogger(logger) {

    /**
     * Built again on every read by putting the localized signal loss name into the detailed
     * description template.
     */
    val alertInfoText: CharSequence get() = resourceProvider.getString(R.string.alert_type_detailed_description, resourceProvider.getString(R.string.signal_loss))

    val _useD1PlusAlert = MutableLiveData(false)
    val useD1PlusAlert: LiveData<Boolean> = _useD1PlusAlert

    /**
     * Read once in init; only its enabled flag is used, to seed _signalLossAlertEnabled.
     */
    lateinit var initialAlertSettings: AlertSettingsPersistence
    /**
     * Written only as a side effect of delayText's mapping, so it stays unset until delayText is
     * observed and the flow has emitted.
     */
    private val delayMinutes = MutableLiveData<Int>()
    val delayText: LiveData<String>
    private val quietModesText: LiveData<String>
    private val alertSoundVibrateText: LiveData<String>
    var alertMediatorText: PairMediatorLiveData
    val selectedAlertSoundName: LiveData<MutableLiveData<String>>
    private var _signalLossAlertEnabled: Boolean

    init {
        runBlocking { initialAlertSettings = userAlertsRepository.readUserAlertSettingsByProfileType(alertProfileType) }
        delayText =
            userAlertsRepository.readUserAlertSettingsByProfileTypeAsFlow(alertProfileType).asLiveData()
                .map {
                    val delayMinutes = it.signalLossAlertSetting.delayMinutes
                    // The qualified name is needed because the local val shadows the field.
                    this@SignalLossSettingsViewModel.delayMinutes.value = delayMinutes
                    resourceProvider.getAlertTime(delayMinutes)
                }
        quietModesText =
            quietModesRepository.getQuietModesSettingsFlowData().asLiveData().map { settings ->
                QuietModesTextProvider.getSummary(
                    settings,
                    resourceProvider
                )
            }

        // Each emission is wrapped in a fresh MutableLiveData holding the sound/vibrate text for
        // the current sound setting.
        alertSoundVibrateText = userAlertsRepository.readUserAlertSettingsByProfileTypeAsFlow(alertProfileType).asLiveData().switchMap { alertSettings ->
            MutableLiveData(resourceProvider.getAlertSoundVibrateText(alertSettings.signalLossAlertSetting.soundSetting))
        }
        // Pairs the quiet modes summary with the sound/vibrate text so the view can show both from
        // one source.
        alertMediatorText = PairMediatorLiveData(quietModesText, alertSoundVibrateText)
        // D1_PLUS_DEFAULT_SOUND is passed along with the stored sound id.
        selectedAlertSoundName = userAlertsRepository.readUserAlertSettingsByProfileTypeAsFlow(alertProfileType)
            .asLiveData().map { alertSettings ->
                MutableLiveData(
                    resourceProvider.getD1PlusAlertSoundName(alertSettings.signalLossAlertSetting.soundId, D1_PLUS_DEFAULT_SOUND)
                )
            }

        _signalLossAlertEnabled = initialAlertSettings.signalLossAlertSetting.isEnabled
    }

    @Bindable
    fun getSignalLossAlertEnabled(): Boolean = _signalLossAlertEnabled

    fun setSignalLossAlertEnabled(value: Boolean) {
        // Skips the save and the notification when binding pushes back the value already held, so
        // reapplying the same state writes nothing.
        if (value != _signalLossAlertEnabled) {
            _signalLossAlertEnabled = value
            launchCoroutine { saveSettings() }

            notifyPropertyChanged(40)
        }
    }

    fun logAlertSwitch(view: View, checked: Boolean) {
        this.logUiControlPress(view, checked.toString())
    }

    suspend fun saveSettings() {
        // Reads the latest stored settings rather than initialAlertSettings, so delay or sound
        // changes made on other screens are kept. Only isEnabled and lastModifiedTime are
        // overwritten.
        val result = userAlertsRepository.readUserAlertSettingsByProfileType(alertProfileType)

        result.signalLossAlertSetting.run {
            isEnabled = _signalLossAlertEnabled
            this.lastModifiedTime = bulkDataLogger.currentTime()
        }

        userAlertsRepository.setUserAlertSettings(result)
    }

    fun onClickSignalLossDelayForMoreThan(view: View) {
        // Shared state is set before navigating, so the delay screen finds it already set when it
        // opens.
        screenMapperUtil.alertDelaySettingScreenState = DelaySettingType.SIGNAL_LOSS
        logNavId(view)
        navigateTo(directions = ActionSignalLossToDelaySetting(alertProfileType, DelaySettingType.SIGNAL_LOSS))
    }

    fun onClickSoundVibrateView(view: View) {
        logNavId(view)

        navigateTo(directions = ActionSignalLossToSoundSetting(alertProfileType, AlertTypes.SignalLoss))
    }

    fun onClickSoundVibrateViewD1Plus(view: View) {
        logNavId(view)

        navigateTo(directions = ActionSignalLossToD1PlusSoundSetting(alertProfileType, SoundSettingViewModel.SoundSettingType.SIGNAL_LOSS))
    }

    fun switchClicked(view: View) {
        // The logged value is computed before the toggle. With the alert enabled, "false" is
        // logged and then the flag is set to false.
        logUiControlPress(view, (!getSignalLossAlertEnabled()).toString())
        setSignalLossAlertEnabled(!getSignalLossAlertEnabled())
    }

    companion object {
        val DEFAULT_SOUND = AlertSound.G7_SIGNAL_LOSS_MEDIUM
        /**
         * Given to getD1PlusAlertSoundName together with the stored sound id when building
         * selectedAlertSoundName.
         */
        val D1_PLUS_DEFAULT_SOUND = AlertSound.SIGNAL_LOSS_ALERT
    }
}
