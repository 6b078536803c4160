package com.fendaria.phoenix.ui.screens.settings.alerts

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.ui.InjectableViewModel
import app.ui.ObservableBulkDataLogger
import app.ui.SoundSettingLoadCoroutine
import app.ui.checkSoundConflicts
import com.fendaria.coresdk.cgmkit.persistence.alerts.AlertTypes
import com.fendaria.coresdk.cgmkit.persistence.alerts.UserAlertsRepository
import com.fendaria.coresdk.cgmkit.persistence.uiutils.AlertProfileType
import com.fendaria.coresdk.cgmkit.persistence.uiutils.AlertSound
import com.fendaria.dexcomone.ui.uiutils.bulkdata.IBulkDataLogger
import com.fendaria.phoenix.R
import com.fendaria.phoenix.ui.uiutils.ResourceProvider
import com.fendaria.phoenix.util.G7SharedPrefs

/**
 * The alert sound screen: the sound chosen for one alert of one alert profile, the sounds that other
 * alerts of the profile already use, and saving the choice.
 */
@InjectableViewModel
class SoundSettingViewModel(
    val alertProfileType: AlertProfileType,
    val soundSettingType: SoundSettingType,
    private val userAlertsRepository: UserAlertsRepository,
    val resourceProvider: ResourceProvider,
    g7SharedPrefs: G7SharedPrefs,
    logger: IBulkDataLogger,
) : ObservableBulkDataLogger(logger) {

    /** The alerts that have a sound setting screen. */
    enum class SoundSettingType {
        URGENT_LOW,
        URGENT_LOW_SOON,
        LOW_ALERT,
        HIGH_ALERT,
        RISING_FAST,
        FALLING_FAST,
        SIGNAL_LOSS,
        BRIEF_SENSOR_ISSUE,
        TECHNICAL_ALERTS;

        /** The alert's name (a string resource), as the list of alerts that share a sound shows it. */
        fun getName(): Int = when (this) {
            URGENT_LOW -> R.string.g7_urgent_low
            URGENT_LOW_SOON -> R.string.g7_urgent_low_soon
            LOW_ALERT -> R.string.g7_low
            HIGH_ALERT -> R.string.g7_high
            RISING_FAST -> R.string.g7_rising_fast
            FALLING_FAST -> R.string.g7_falling_fast
            SIGNAL_LOSS -> R.string.g7_signal_loss
            BRIEF_SENSOR_ISSUE -> R.string.g7_brief_sensor_issue
            TECHNICAL_ALERTS -> R.string.g7_technical_alert
        }
    }

    lateinit var selectedSound: AlertSound

    val _useD1PlusAlert = MutableLiveData(g7SharedPrefs.isScreenD1Plus)
    val useD1PlusAlert: LiveData<Boolean> = _useD1PlusAlert

    val selectedButtonViewId = MutableLiveData<Int>()
    val _initialButtonViewId = MutableLiveData<Int>()
    val initialButtonViewId: LiveData<Int> = _initialButtonViewId
    val _defaultSoundViewId = MutableLiveData(0)
    val selectG7ButtonView = MutableLiveData(false)
    val selectedAlertSoundIntensityName = MutableLiveData<String>()

    val _conflictedSounds = MutableLiveData<List<String>>()
    val conflictedSounds: LiveData<List<String>> = _conflictedSounds

    val soundIntensityClicked = MutableLiveData<Boolean?>()

    private val alertType: AlertTypes
        get() = typeToAlert(soundSettingType)

    init {
        launchCoroutine { SoundSettingLoadCoroutine(this).load() }
    }

    /** The sound the user picked on this screen, or else the one saved for the alert. */
    suspend fun getSelectedSound(): AlertSound =
        if (this::selectedSound.isInitialized) selectedSound
        else userAlertsRepository.readUserAlertSettingsByProfileType(alertProfileType).getAlertSetting(alertType).soundId

    /** Picks a sound; it is saved at once unless other alerts of the profile already use it. */
    fun setSelected(sound: AlertSound) {
        selectedSound = sound
        notifyChange()
        launchCoroutine { checkSoundConflicts() }
    }

    /** The other alerts of the profile whose sound is [sound] (the picked sound when null). */
    suspend fun getAllTypesWithSameSoundSelected(sound: AlertSound?): List<String> {
        val wanted = sound ?: getSelectedSound()
        val settings = userAlertsRepository.readUserAlertSettingsByProfileType(alertProfileType)
        return SoundSettingType.entries
            .filter { it != soundSettingType }
            .filter { type -> settings.getAlertSetting(typeToAlert(type)).soundId == wanted }
            .map { it.name }
    }

    /** Saves the picked sound for the alert. */
    suspend fun saveSettings() {
        val settings = userAlertsRepository.readUserAlertSettingsByProfileType(alertProfileType)
        settings.getAlertSetting(alertType).soundId = getSelectedSound()
        userAlertsRepository.setUserAlertSettings(settings)
    }

    /** The conflict list is an event: it is cleared once the screen stops, so it is not shown again. */
    fun onStop() {
        _conflictedSounds.value = emptyList()
    }

    private fun typeToAlert(type: SoundSettingType): AlertTypes = when (type) {
        SoundSettingType.URGENT_LOW -> AlertTypes.UrgentLow
        SoundSettingType.URGENT_LOW_SOON -> AlertTypes.UrgentLowSoon
        SoundSettingType.LOW_ALERT -> AlertTypes.Low
        SoundSettingType.HIGH_ALERT -> AlertTypes.High
        SoundSettingType.RISING_FAST -> AlertTypes.RisingFast
        SoundSettingType.FALLING_FAST -> AlertTypes.FallingFast
        SoundSettingType.SIGNAL_LOSS -> AlertTypes.SignalLoss
        SoundSettingType.BRIEF_SENSOR_ISSUE -> AlertTypes.BriefSensorIssue
        SoundSettingType.TECHNICAL_ALERTS -> AlertTypes.Technical
    }
}
