/*
 * Backs the sound-and-vibration settings screen for one alert type and profile. It holds the
 * current AlertSoundSetting, whether a custom sound applies, and the other alerts sharing its
 * sound. Reads and saves go through the injected use case: onChangeSoundVibrateOption saves, then
 * reloads on viewModelScope, so the LiveData fields change only after that coroutine runs. Titles
 * and descriptions read isCustomSound and give the non-custom text until a reload has set it. A
 * helper lists the alerts whose sound id matches a given sound, minus the current alert.
 */
package com.fendaria.phoenix.ui.screens.settings.alerts.notification

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.fendaria.coresdk.cgmkit.persistence.alerts.AlertSettingsPersistence
import com.fendaria.coresdk.cgmkit.persistence.alerts.AlertTypes
import com.fendaria.coresdk.cgmkit.persistence.quietmodes.QuietModesSettings
import com.fendaria.coresdk.cgmkit.persistence.uiutils.AlertProfileType
import com.fendaria.coresdk.cgmkit.persistence.uiutils.alertssettings.AlertSoundSetting
import com.fendaria.phoenix.ui.screens.settings.alerts.SoundSettingViewModel
import com.fendaria.phoenix.ui.uiutils.ResourceProvider
import app.ui.AlertSeed
import app.ui.BaseViewModel
import app.ui.CodePointCursor
import app.ui.DualMaskDecoder
import app.ui.GlyphCodec
import app.ui.InjectableViewModel
import app.ui.LabelSeed
import app.ui.MaskDecoder
import app.ui.NameSeed
import app.ui.PairKeyDecoder
import app.ui.SingleKeyDecoder
import app.ui.TokenSeed
import java.util.ArrayList
import java.util.Locale
import kotlinx.coroutines.launch

/**
 * The alert type and profile are fixed for the lifetime of the instance, and every save and reload
 * uses this profile.
 */
@InjectableViewModel
class AlertSoundVibrateSettingsViewModel internal constructor(
    val resourceProvider: ResourceProvider,
    private val alertType: AlertTypes,
    private val alertProfileType: AlertProfileType,
    private val alertSoundVibrateSettingsUseCase: AlertSoundVibrateSettingsUseCase) : BaseViewModel() {

    private var soundSetting : MutableLiveData<AlertSoundSetting> = MutableLiveData()
    private  val isCustomSound = MutableLiveData<Boolean>()
    /**
     * The outer LiveData starts out holding an empty inner MutableLiveData, so observers get a
     * holder at once, before any name is set.
     */
    private val selectedAlertSoundName: MutableLiveData<MutableLiveData<String>> = MutableLiveData(MutableLiveData())
    private val selectedAlertSoundIntensityName: MutableLiveData<MutableLiveData<String>> = MutableLiveData(MutableLiveData())

    /**
     * Reading either of these before it is assigned throws UninitializedPropertyAccessException.
     */
    lateinit var isSilenceAllQuietModeApplicable: LiveData<Boolean>
    lateinit var isVibrateQuietModeApplicable: LiveData<Boolean>

    /**
     * Replaced on each reload, and set to an empty list when the use case returns null.
     */
    var conflictingAlerts: ArrayList<String> = arrayListOf()

    private var conflictAvailable: MutableLiveData<Boolean> = MutableLiveData()

    fun getSoundSetting(): LiveData<AlertSoundSetting> = soundSetting
    /**
     * Only the current value is copied, so later changes to data are not followed.
     */
    fun setSoundSetting(data: LiveData<AlertSoundSetting>) {
        soundSetting.value = data.value
    }

    fun getConflictAvailable() = conflictAvailable
    /**
     * This swaps in the LiveData object itself, so observers still attached to the old one get no
     * further updates.
     */
    fun setConflictAvailable(data: MutableLiveData<Boolean>) {
        conflictAvailable = data
        notifyChange()
    }

    /**
     * A suspend call, so it must run inside a coroutine; a null result is passed through
     * unchanged.
     */
    suspend fun getQuietModesSettings() : QuietModesSettings? =
        alertSoundVibrateSettingsUseCase.retrieveQuietModesSettings()

    fun getAlertProfileType(): AlertProfileType = alertProfileType

    /**
     * A null isCustomSound counts as false and gives the plain title.
     */
    fun getAlertTitle(): String =
        if (isCustomSound.value == true) alertType.getDynamicTitle() else alertType.getTitle()

    fun getAlertType() = alertType

    /**
     * Falls back to an empty string when the provider has no title for this alert type.
     */
    fun getAlertTypeName() = resourceProvider.getAlertTypeTitle(alertType)?:""

    fun getSelectedAlertSoundName(): LiveData<MutableLiveData<String>> = selectedAlertSoundName

    fun getSelectedAlertSoundIntensityName(): LiveData<MutableLiveData<String>> = selectedAlertSoundIntensityName

    /**
     * Only the vibrate patterns depend on isCustomSound. Silent gives the same text either way,
     * and any other pattern gives an empty string.
     */
    fun getAlertSoundVibrateOptionDescription(settings: AlertSoundSetting): String {
        return when (settings.getVibrationPattern()) {
            VibrationPatterns.VibrateOnly -> if (isCustomSound.value == true) resourceProvider.getVibrateOnlyCustomText() else VibrateOnly
            VibrationPatterns.VibrateAndSound -> if (isCustomSound.value == true) resourceProvider.getVibrateAndNotifyCustomText() else VibrateAndSound
            VibrationPatterns.Silent -> Silent
            else -> ""
        }
    }

    private fun retrieveAlertSoundSettings()
    {
        // The coroutine is cancelled if the ViewModel is cleared, in which case the fields below
        // are never updated.
        viewModelScope.launch() {
            val alertSoundVibrateSettings = alertSoundVibrateSettingsUseCase.getAlertSoundSettings(alertType, alertProfileType)
            // The use case returns a triple of setting, conflicting alert names and custom flag. A
            // null result sets the setting and the flag to null.
            soundSetting.value = alertSoundVibrateSettings?.first
            conflictingAlerts = alertSoundVibrateSettings?.second ?: arrayListOf()
            isCustomSound.value = alertSoundVibrateSettings?.third
        }
    }

    fun onChangeSoundVibrateOption(soundSetting: AlertSoundSetting) {
        // The save uses the alert type carried by the setting, not this ViewModel's alertType. If
        // that type is null, nothing is saved and nothing is reloaded.
        soundSetting.getAlertType()?.let {
            alertSoundVibrateSettingsUseCase.saveAlertSoundSettings(
                it,
                alertProfileType,
                soundSetting
            )
            // The reload starts after the save call has returned, so it reads back whatever the
            // use case stored.
            retrieveAlertSoundSettings()
        }
    }

    fun navigateToSoundDetails() {
        // Does nothing when router is null. The screen gets both the id and the ordinal of this
        // alert type.
        router?.push(SoundSettingScreen(alertType.id,alertType.ordinal))
    }

    @VisibleForTesting
    fun getAllTypesWithSameSoundSelected(alertsSettings: AlertSettingsPersistence, currentAlertSound: String): ArrayList<String> {
        val alertNames = ArrayList<String>()
        if (currentAlertSound == alertsSettings.briefSensorIssueAlertSetting.soundId.name) {
            // The seeds are read again on every call, and a key is worked out only when its branch
            // matches.
            val briefKey = (AlertSeed.current() xor 0x64c0).toShort().toInt()
            val briefMask = (AlertSeed.current() xor 0x775).toShort().toInt()
            alertNames.add(decodeString("") { offset, index -> offset + briefKey + index - briefMask })
        }
        if (currentAlertSound == alertsSettings.highAlertSetting.soundId.name) {
            val highKey = (AlertSeed.current() xor 0x7b5b).toShort().toInt()
            alertNames.add(decodeString("") { offset, index -> offset - (highKey + highKey + index) })
        }
        if (currentAlertSound == alertsSettings.lowAlertSetting.soundId.name) {
            val lowKey = (LabelSeed.current() xor 0x5caa).toShort().toInt()
            alertNames.add(decodeString("") { offset, index -> offset - (lowKey + lowKey + lowKey + index) })
        }
        if (currentAlertSound == alertsSettings.signalLossAlertSetting.soundId.name) {
            val signalLossSeed = TokenSeed.current()
            alertNames.add(PairKeyDecoder.decode("", (signalLossSeed xor 0x3310).toShort(),
                (TokenSeed.current() xor 0x4abe).toShort()))
        }
        if (currentAlertSound == alertsSettings.technicalAlertSetting.soundId.name) {
            val technicalKey = (NameSeed.current() xor 0x4c45).toShort().toInt()
            alertNames.add(decodeString("") { offset, index -> (technicalKey xor index) + offset })
        }
        if (currentAlertSound == alertsSettings.urgentLowAlertSetting.soundId.name) {
            alertNames.add(SingleKeyDecoder.decode("", (LabelSeed.current() xor 0x25f4).toShort()))
        }
        if (currentAlertSound == alertsSettings.risingFastAlertSetting.soundId.name) {
            val risingKey = (AlertSeed.current() xor 0x2a82).toShort().toInt()
            alertNames.add(decodeString("") { offset, index -> risingKey + index + offset })
        }
        if (currentAlertSound == alertsSettings.urgentLowSoonAlertSetting.soundId.name) {
            val urgentLowSoonKey = (AlertSeed.current() xor 0x69ad).toShort().toInt()
            alertNames.add(decodeString("") { offset, index -> offset - (urgentLowSoonKey xor index) })
        }
        if (currentAlertSound == alertsSettings.fallingFastAlertSetting.soundId.name) {
            val fallingKey = (LabelSeed.current() xor 0x339b).toShort().toInt()
            val fallingMask = (LabelSeed.current() xor 0x4272).toShort().toInt()
            alertNames.add(decodeString("") { offset, index -> offset - (fallingKey + index) - fallingMask })
        }

        // The current alert itself is not a conflict, so its own name is taken out of the list.
        val soundSettingName = when (alertType) {
            AlertTypes.High -> SoundSettingViewModel.SoundSettingType.HIGH_ALERT.toString()
            AlertTypes.Low -> SoundSettingViewModel.SoundSettingType.LOW_ALERT.toString()
            AlertTypes.UrgentLowSoon -> SoundSettingViewModel.SoundSettingType.URGENT_LOW_SOON.toString()
            AlertTypes.UrgentLow -> SoundSettingViewModel.SoundSettingType.URGENT_LOW.toString()
            AlertTypes.RisingFast -> SoundSettingViewModel.SoundSettingType.RISING_FAST.toString()
            AlertTypes.FallingFast -> SoundSettingViewModel.SoundSettingType.FALLING_FAST.toString()
            AlertTypes.BriefSensorIssue -> SoundSettingViewModel.SoundSettingType.BRIEF_SENSOR_ISSUE.toString()
            AlertTypes.SignalLoss -> SoundSettingViewModel.SoundSettingType.SIGNAL_LOSS.toString()
            AlertTypes.Technical -> SoundSettingViewModel.SoundSettingType.TECHNICAL_ALERTS.toString()
            AlertTypes.NotSet, AlertTypes.DexBasal -> ""
        }
        // Uppercasing uses the device's default locale, so the result can vary with the language
        // setting.
        val upperCaseName = soundSettingName.uppercase(Locale.getDefault())
        val separator = MaskDecoder.decode("\u000c", (TokenSeed.current() xor 0x73ad).toShort())
        val replacementSeed = LabelSeed.current()
        val replacementMaskSeed = LabelSeed.current()
        // The separator is replaced case-sensitively. remove drops only the first equal entry, and
        // its boolean result is ignored.
        alertNames.remove(upperCaseName.replace(separator,
            DualMaskDecoder.decode("", (replacementSeed xor 0x108c).toShort(),
                (replacementMaskSeed xor 0x5020).toShort()), false))
        return alertNames
    }

    /** Decodes [encoded] code point by code point, mapping each glyph offset and its index through [shift]. */
    private fun decodeString(encoded: String, shift: (offset: Int, index: Int) -> Int): String {
        // The array is sized in UTF-16 units, which is never fewer than the number of code points,
        // so index stays in bounds. For example, a single surrogate pair has length 2 but fills
        // only one slot.
        val decoded = IntArray(encoded.length)
        val cursor = CodePointCursor(encoded)
        var index = 0
        while (cursor.hasNext()) {
            val codePoint = cursor.next()
            val codec = GlyphCodec.forCodePoint(codePoint)
            // Each code point is turned into an offset by its own codec, shifted with its
            // position, and turned back into a code point by the same codec.
            decoded[index] = codec.fromOffset(shift(codec.toOffset(codePoint), index))
            index++
        }
        // Only the first index entries are used, so the unused tail left by surrogate pairs is
        // dropped.
        return String(decoded, 0, index)
    }
}
