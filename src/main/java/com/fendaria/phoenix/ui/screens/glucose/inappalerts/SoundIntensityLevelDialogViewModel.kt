/*
 * Backs a dialog where the user picks a soft, medium or intense version of one alert's sound for
 * one alert profile. On creation it works out in the background which radio button starts checked,
 * based on soundSupport(). Each pick goes through setSelected, which turns the intensity and the
 * fixed alertType into an AlertSound, stores it in selectedSound and previews it.
 * onSaveButtonClick then schedules a job that reports the click and writes selectedSound into the
 * stored settings. selectedSound is the state shared between picking and saving: if setSelected
 * never runs, the sound passed to the constructor is what gets saved.
 */
package com.fendaria.phoenix.ui.screens.glucose.inappalerts

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.fendaria.coresdk.cgmkit.persistence.alerts.UserAlertsRepository
import com.fendaria.coresdk.cgmkit.persistence.uiutils.AlertProfileType
import com.fendaria.coresdk.cgmkit.persistence.uiutils.AlertSound
import com.fendaria.coresdk.cgmkit.persistence.uiutils.alertssettings.AlertSoundIntenseSetting
import com.fendaria.dexcomone.media.AlertPlayer
import com.fendaria.dexcomone.media.AlertVibrator
import com.fendaria.dexcomone.ui.uiutils.bulkdata.IBulkDataRecordWrapper
import com.fendaria.phoenix.R
import com.fendaria.phoenix.dex.scope.DexJobScope
import com.fendaria.phoenix.ui.screens.settings.alerts.SoundSettingViewModel
import app.ui.FieldCodec
import app.ui.InjectableViewModel
import app.ui.ObservableBulkDataLogger
import app.ui.SeedProviderB
import app.ui.StringCursor
import common.soundResource

/**
 * alertProfileType and alertType are fixed for the life of the dialog and pick which stored
 * settings record and which alert within it get changed, while selectedSound starts as the
 * caller's current sound and is replaced by each pick.
 */
@InjectableViewModel
class SoundIntensityLevelDialogViewModel(
    val dexJobScope: DexJobScope,
    private val repo: UserAlertsRepository,
    private val alertPlayer: AlertPlayer,
    private val alertVibrator: AlertVibrator,
    val alertProfileType: AlertProfileType,
    val alertType: SoundSettingViewModel.SoundSettingType,
    var selectedSound: AlertSound,
    val bulkDataRecordWrapper: IBulkDataRecordWrapper,
) : ObservableBulkDataLogger() {

    /**
     * Holds the resource id of the radio button the view should check first; it stays empty until
     * the init coroutine posts a value.
     */
    val _initialButtonViewId = MutableLiveData<Int>()
    val initialButtonViewId: LiveData<Int>
        get() = _initialButtonViewId

    /**
     * Set to true once the save job starts, before the settings write finishes, so observers can
     * react to the click without waiting on the repository.
     */
    private val _saveButtonClick = MutableLiveData<Boolean>()
    val saveButtonClick: LiveData<Boolean>
        get() = _saveButtonClick

    /**
     * postValue is used because the value is set from a coroutine rather than from the main
     * thread; the soft button is the default only where soundSupport() reports support, otherwise
     * vibrate-only is checked.
     */
    init {
        launchCoroutine {
            val isSupportedByCurrentPlatform = soundSupport()
            if (isSupportedByCurrentPlatform) {
                _initialButtonViewId.postValue(R.id.soft_radio_btn)
            } else {
                _initialButtonViewId.postValue(R.id.vibrate_only_radio_btn)
            }
        }
    }

    @Suppress("CyclomaticComplexMethod")
    fun getIntenseIntensityAlertSound(type: SoundSettingViewModel.SoundSettingType): AlertSound {
        // Each of these three lookups is a when expression over every SoundSettingType with no
        // else branch, so adding a new alert type stops compilation until all three tables map it.
        return when (type) {
            SoundSettingViewModel.SoundSettingType.BRIEF_SENSOR_ISSUE -> AlertSound.G7_BRIEF_SENSOR_ISSUE_INTENSE
            SoundSettingViewModel.SoundSettingType.HIGH_ALERT -> AlertSound.G7_HIGH_INTENSE
            SoundSettingViewModel.SoundSettingType.LOW_ALERT -> AlertSound.G7_LOW_INTENSE
            SoundSettingViewModel.SoundSettingType.SIGNAL_LOSS -> AlertSound.G7_SIGNAL_LOSS_INTENSE
            SoundSettingViewModel.SoundSettingType.TECHNICAL_ALERTS -> AlertSound.G7_TECHNICAL_ALERT_INTENSE
            SoundSettingViewModel.SoundSettingType.URGENT_LOW -> AlertSound.G7_URGENT_LOW_INTENSE
            SoundSettingViewModel.SoundSettingType.URGENT_LOW_SOON -> AlertSound.G7_URGENT_LOW_SOON_INTENSE
            SoundSettingViewModel.SoundSettingType.RISING_FAST -> AlertSound.G7_RISING_FAST_INTENSE
            SoundSettingViewModel.SoundSettingType.FALLING_FAST -> AlertSound.G7_FALLING_FAST_INTENSE
        }
    }

    @Suppress("CyclomaticComplexMethod")
    fun getMediumIntensityAlertSound(type: SoundSettingViewModel.SoundSettingType): AlertSound {
        return when (type) {
            SoundSettingViewModel.SoundSettingType.BRIEF_SENSOR_ISSUE -> AlertSound.G7_BRIEF_SENSOR_ISSUE_MEDIUM
            SoundSettingViewModel.SoundSettingType.HIGH_ALERT -> AlertSound.G7_HIGH_MEDIUM
            SoundSettingViewModel.SoundSettingType.LOW_ALERT -> AlertSound.G7_LOW_MEDIUM
            SoundSettingViewModel.SoundSettingType.SIGNAL_LOSS -> AlertSound.G7_SIGNAL_LOSS_MEDIUM
            SoundSettingViewModel.SoundSettingType.TECHNICAL_ALERTS -> AlertSound.G7_TECHNICAL_ALERT_MEDIUM
            SoundSettingViewModel.SoundSettingType.URGENT_LOW -> AlertSound.G7_URGENT_LOW_MEDIUM
            SoundSettingViewModel.SoundSettingType.URGENT_LOW_SOON -> AlertSound.G7_URGENT_LOW_SOON_MEDIUM
            SoundSettingViewModel.SoundSettingType.RISING_FAST -> AlertSound.G7_RISING_FAST_MEDIUM
            SoundSettingViewModel.SoundSettingType.FALLING_FAST -> AlertSound.G7_FALLING_FAST_MEDIUM
        }
    }

    @Suppress("CyclomaticComplexMethod")
    fun getSoftIntensityAlertSound(type: SoundSettingViewModel.SoundSettingType): AlertSound {
        return when (type) {
            SoundSettingViewModel.SoundSettingType.BRIEF_SENSOR_ISSUE -> AlertSound.G7_BRIEF_SENSOR_ISSUE_SOFT
            SoundSettingViewModel.SoundSettingType.HIGH_ALERT -> AlertSound.G7_HIGH_SOFT
            SoundSettingViewModel.SoundSettingType.LOW_ALERT -> AlertSound.G7_LOW_SOFT
            SoundSettingViewModel.SoundSettingType.SIGNAL_LOSS -> AlertSound.G7_SIGNAL_LOSS_SOFT
            SoundSettingViewModel.SoundSettingType.TECHNICAL_ALERTS -> AlertSound.G7_TECHNICAL_ALERT_SOFT
            SoundSettingViewModel.SoundSettingType.URGENT_LOW -> AlertSound.G7_URGENT_LOW_SOFT
            SoundSettingViewModel.SoundSettingType.URGENT_LOW_SOON -> AlertSound.G7_URGENT_LOW_SOON_SOFT
            SoundSettingViewModel.SoundSettingType.RISING_FAST -> AlertSound.G7_RISING_FAST_SOFT
            SoundSettingViewModel.SoundSettingType.FALLING_FAST -> AlertSound.G7_FALLING_FAST_SOFT
        }
    }

    /**
     * Chooses one of the three lookup tables by intensity, for example MEDIUM with RISING_FAST
     * goes through getMediumIntensityAlertSound and yields G7_RISING_FAST_MEDIUM.
     */
    fun getSelectedIntenseAlertSound(
        setting: AlertSoundIntenseSetting,
        type: SoundSettingViewModel.SoundSettingType,
    ): AlertSound {
        return when (setting) {
            AlertSoundIntenseSetting.SOFT -> getSoftIntensityAlertSound(type)
            AlertSoundIntenseSetting.MEDIUM -> getMediumIntensityAlertSound(type)
            AlertSoundIntenseSetting.INTENSE -> getIntenseIntensityAlertSound(type)
            // NOT_USED does not depend on type and yields AlertSound.URGENT_LOW for every alert.
            AlertSoundIntenseSetting.NOT_USED -> AlertSound.URGENT_LOW
        }
    }

    fun onSaveButtonClick() {
        // Job name is decoded at runtime from an encoded literal
        val key = (SeedProviderB.seed() xor 0x5057).toShort()
        val chars = IntArray("".length)
        val cursor = StringCursor("")
        var index = 0
        while (cursor.hasNext()) {
            val ch = cursor.next()
            val codec = FieldCodec.forChar(ch)
            chars[index] = codec.encode(codec.decode(ch) - (key + index))
            index++
        }
        // The job body posts the click signal first and then suspends in saveSettings, so the
        // settings write runs inside dexJobScope rather than on the caller's thread.
        dexJobScope.addQuickJob(String(chars, 0, index)) {
            _saveButtonClick.postValue(true)
            saveSettings()
        }
    }

    /**
     * Read-modify-write of the whole settings record for this profile: only the soundId of the
     * entry matching alertType is replaced, and every other entry is written back as it was read.
     */
    suspend fun saveSettings() {
        val alertSettings = repo.readUserAlertSettingsByProfileType(alertProfileType)
        when (alertType) {
            SoundSettingViewModel.SoundSettingType.HIGH_ALERT -> alertSettings.highAlertSetting.soundId = selectedSound
            SoundSettingViewModel.SoundSettingType.BRIEF_SENSOR_ISSUE -> alertSettings.briefSensorIssueAlertSetting.soundId = selectedSound
            SoundSettingViewModel.SoundSettingType.FALLING_FAST -> alertSettings.fallingFastAlertSetting.soundId = selectedSound
            SoundSettingViewModel.SoundSettingType.LOW_ALERT -> alertSettings.lowAlertSetting.soundId = selectedSound
            SoundSettingViewModel.SoundSettingType.RISING_FAST -> alertSettings.risingFastAlertSetting.soundId = selectedSound
            SoundSettingViewModel.SoundSettingType.SIGNAL_LOSS -> alertSettings.signalLossAlertSetting.soundId = selectedSound
            SoundSettingViewModel.SoundSettingType.TECHNICAL_ALERTS -> alertSettings.technicalAlertSetting.soundId = selectedSound
            SoundSettingViewModel.SoundSettingType.URGENT_LOW_SOON -> alertSettings.urgentLowSoonAlertSetting.soundId = selectedSound
            SoundSettingViewModel.SoundSettingType.URGENT_LOW -> alertSettings.urgentLowAlertSetting.soundId = selectedSound
        }
        // Nothing is persisted until this call, so a failure in the read or the write leaves the
        // stored settings unchanged.
        repo.setUserAlertSettings(alertSettings)
    }

    /**
     * Updates selectedSound, which a later save will write, and plays a preview of it at once. For
     * example, SOFT with alertType LOW_ALERT sets G7_LOW_SOFT and plays
     * soundResource(G7_LOW_SOFT).
     */
    fun setSelected(setting: AlertSoundIntenseSetting) {
        // Nothing is written to the repository here, so picking several intensities and then
        // closing the dialog without saving leaves the stored settings untouched.
        selectedSound = getSelectedIntenseAlertSound(setting, alertType)
        if (selectedSound == AlertSound.VIBRATE_ONLY) {
            alertPlayer.stopSound()
            alertVibrator.vibrate()
        } else {
            alertPlayer.playSound(soundResource(selectedSound))
        }
    }
}
