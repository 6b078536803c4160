/*
 * Exposes, for one alert type given at construction, the sound, vibration and intensity state that
 * a settings screen observes. Every alert stream starts from the alertSettings flow turned into
 * LiveData, and on each emission switchMap re-reads this alert's setting. The sound name stream
 * also has a side effect. It finds other alerts that share this alert's sound id through
 * handleConflicts, removes this alert's own label, and stores the result in conflictingAlerts and
 * conflictAvailable. The quiet mode flags come from the quiet modes repository and are re-read
 * whenever its settings change.
 */
package com.fendaria.phoenix.ui.screens.settings.alerts.notification

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import com.fendaria.coresdk.cgmkit.persistence.alerts.AlertSettingsPersistence
import com.fendaria.coresdk.cgmkit.persistence.alerts.AlertTypes
import com.fendaria.coresdk.cgmkit.persistence.alerts.UserAlertsRepository
import com.fendaria.coresdk.cgmkit.persistence.quietmodes.IQuietModesRecordRepository
import com.fendaria.phoenix.ui.screens.settings.alerts.SoundSettingViewModel.SoundSettingType
import com.fendaria.phoenix.ui.uiutils.ResourceProvider
import app.ui.AlertSoundId
import app.ui.AlertsNavigationViewModel
import app.ui._u1ac3u865
import app.ui._u1ac6u873_6
import app.ui._u1acau868u1ac6
import app.ui._u1acbu1acb_6
import app.ui._u1ad2u1ad1_6
import app.ui._u1ad3u1acbu1ac6
import app.ui._u1ad4u865
import app.ui._u1ad8_6
import app.ui._u1ad8u1ad1_6
import app.ui._u861_2
import app.ui.u860u873
import app.ui.u864u861
import app.ui.u868
import app.ui.u86au868u1ac6
import app.ui.u872
import app.ui.u872u865
import app.ui.u873_u1ac6
import java.util.ArrayList
import java.util.Locale
import javax.inject.Inject

@_u1ad3u1acbu1ac6
class AlertSoundVibrateSettingsViewModel @Inject internal constructor(
    val userAlertsRepository: UserAlertsRepository,
    val resourceProvider: ResourceProvider,
    val quietModesRepository: IQuietModesRecordRepository,
    val alertType: AlertTypes
) : AlertsNavigationViewModel() {

    /**
     * Holds helpers that take everything as parameters, so tests can call them without building
     * the view model.
     */
    companion object {
        // Lists the alerts whose sound matches the given sound id; the alert labels are decoded at runtime
        @VisibleForTesting
        fun handleConflicts(alertSettings:AlertSettingsPersistence, value:String) : ArrayList<String>
        {
            // Starts empty and gains one label per alert whose sound id name equals value, in this
            // fixed order: brief sensor issue, high, low, signal loss, technical, urgent low,
            // rising fast, urgent low soon, falling fast. When value matches no alert, the empty
            // list is returned.
            var alertConflicts = arrayListOf<String>()

            // Each check is independent, so several alerts sharing one sound each add their own
            // label. For example, if high and low use the same sound, the list holds high's label
            // and then low's.
            if (value == alertSettings.briefSensorIssueAlertSetting.soundId.name) {
                val key = (_u1ad8u1ad1_6.`ࡳ`() xor 0x219f).toShort()
                val offset = (_u1ad8u1ad1_6.`ࡳ`() xor 0x5cca).toShort()
                val codes = IntArray("".length)
                val cursor = _u1ad4u865("")
                var index = 0
                // Each code point is read from the cursor and turned into a number by the codec
                // chosen for it. It is shifted by an amount built from key, its position index and
                // offset, then converted back. The string is cut at index, which is the count of
                // code points written.
                while (cursor.`_᫑ᫍ᫑`()) {
                    val codePoint = cursor.`_᫄ᫍ᫑`()
                    val charCodec = u864u861.`_ᪿ_6`(codePoint)
                    val code = charCodec.`ࡣ᫃`(codePoint)
                    codes[index] = charCodec.`_᫃᫃`(key + index + code - offset)
                    index++
                }
                alertConflicts.add(String(codes, 0, index))
            }

            if (value == alertSettings.highAlertSetting.soundId.name)
                alertConflicts.add(_u1ac6u873_6.`_ᪿ_6`("", (_u1ad8u1ad1_6.`ࡳ`() xor 0x22f0).toShort()))

            if (value == alertSettings.lowAlertSetting.soundId.name)
                alertConflicts.add(_u1acau868u1ac6.`_᫋_6`("", (_u1ad2u1ad1_6.`ࡳ`() xor 0x7b89).toShort()))

            if (value == alertSettings.signalLossAlertSetting.soundId.name) {
                val key = (_u1ad2u1ad1_6.`ࡳ`() xor 0x5dbe).toShort()
                val multiplier = (_u1ad2u1ad1_6.`ࡳ`() xor 0x69e5).toShort()
                val codes = IntArray("".length)
                val cursor = _u1ad4u865("")
                var index = 0
                while (cursor.`_᫑ᫍ᫑`()) {
                    val codePoint = cursor.`_᫄ᫍ᫑`()
                    val charCodec = u864u861.`_ᪿ_6`(codePoint)
                    val code = charCodec.`ࡣ᫃`(codePoint)
                    // Here the shift depends on position through index times multiplier, xor-ed
                    // with key, so equal input code points at different positions map to different
                    // outputs.
                    codes[index] = charCodec.`_᫃᫃`(code - ((index * multiplier) xor key.toInt()))
                    index++
                }
                alertConflicts.add(String(codes, 0, index))
            }

            if (value == alertSettings.technicalAlertSetting.soundId.name)
                alertConflicts.add(u872u865.`ࡥ`("", (_u1ad8u1ad1_6.`ࡳ`() xor 0xd45).toShort()))

            if (value == alertSettings.urgentLowAlertSetting.soundId.name) {
                val key = (_u1ac3u865.`ࡳ`() xor 0x4f3c).toShort()
                val codes = IntArray("".length)
                val cursor = _u1ad4u865("")
                var index = 0
                while (cursor.`_᫑ᫍ᫑`()) {
                    val codePoint = cursor.`_᫄ᫍ᫑`()
                    val charCodec = u864u861.`_ᪿ_6`(codePoint)
                    val code = charCodec.`ࡣ᫃`(codePoint)
                    // The shift is three times key plus the position index, added to the code.
                    codes[index] = charCodec.`_᫃᫃`(key + key + key + index + code)
                    index++
                }
                alertConflicts.add(String(codes, 0, index))
            }

            if (value == alertSettings.risingFastAlertSetting.soundId.name)
                alertConflicts.add(u868.`_ᫍ_9`("", (_u1ac3u865.`ࡳ`() xor 0x7747).toShort()))

            if (value == alertSettings.urgentLowSoonAlertSetting.soundId.name)
                alertConflicts.add(u86au868u1ac6.`_᫑_6`("", (u860u873.`ࡳ`() xor 0x3484).toShort()))

            if (value == alertSettings.fallingFastAlertSetting.soundId.name) {
                val key = (_u861_2.`ࡳ`() xor 0x6c1a).toShort()
                val offset = (_u861_2.`ࡳ`() xor 0x3213).toShort()
                val codes = IntArray("".length)
                val cursor = _u1ad4u865("")
                var index = 0
                while (cursor.`_᫑ᫍ᫑`()) {
                    val codePoint = cursor.`_᫄ᫍ᫑`()
                    val charCodec = u864u861.`_ᪿ_6`(codePoint)
                    // Subtracts key plus the position index, then offset, from each code.
                    codes[index] = charCodec.`_᫃᫃`(charCodec.`ࡣ᫃`(codePoint) - (key + index) - offset)
                    index++
                }
                alertConflicts.add(String(codes, 0, index))
            }

            // Returns a new list on every call, so the caller owns it and may change it, as
            // alertSoundVibrateSettings does with remove.
            return alertConflicts

        }

        /**
         * Returns the SoundSettingType text for the alert type; for example, AlertTypes.High gives
         * HIGH_ALERT's string. DexBasal and NotSet give an empty string. Because when is used as
         * an expression, a new AlertTypes entry will not compile until it is mapped here.
         */
        fun getSoundSettingType(alertType: AlertTypes): String {
            val soundType = when (alertType) {
                AlertTypes.High -> SoundSettingType.HIGH_ALERT.toString()
                AlertTypes.Low -> SoundSettingType.LOW_ALERT.toString()
                AlertTypes.UrgentLowSoon -> SoundSettingType.URGENT_LOW_SOON.toString()
                AlertTypes.UrgentLow -> SoundSettingType.URGENT_LOW.toString()
                AlertTypes.RisingFast -> SoundSettingType.RISING_FAST.toString()
                AlertTypes.FallingFast -> SoundSettingType.FALLING_FAST.toString()
                AlertTypes.BriefSensorIssue -> SoundSettingType.BRIEF_SENSOR_ISSUE.toString()
                AlertTypes.SignalLoss -> SoundSettingType.SIGNAL_LOSS.toString()
                AlertTypes.Technical -> SoundSettingType.TECHNICAL_ALERTS.toString()
                AlertTypes.DexBasal,
                AlertTypes.NotSet -> ""
            }
            return soundType
        }

    }

    /**
     * Replaced by the list from each alertSettings emission handled by alertSoundVibrateSettings;
     * it holds the labels left after this alert's own label is removed.
     */
    var conflictingAlerts: ArrayList<String> = arrayListOf()

    /**
     * Set with postValue, so it can be updated from whatever thread the flow emits on; it is true
     * when conflictingAlerts is not empty.
     */
    var conflictAvailable = MutableLiveData<Boolean>()

    /**
     * A LiveData switchMap only runs while its result has an active observer, so conflictingAlerts
     * and conflictAvailable stay current only while this stream is observed.
     */
    val alertSoundVibrateSettings: LiveData<String> = alertSettings.asLiveData().switchMap { alertSettings ->
        val alertSetting = alertSettings.getAlertSetting(alertType)
        val soundResource = AlertSoundId.fromCode(alertSetting.soundId)
        val alertSoundName = resourceProvider.getAlertSoundName(soundResource)
        // The current sound id is passed as text and compared with each alert's sound id name
        // inside handleConflicts.
        val alertConflicts = handleConflicts(alertSettings, alertSetting.soundId.toString())
        // Uppercased with the device locale before the text replacement below.
        val soundType = getSoundSettingType(alertType).uppercase(Locale.getDefault())

        // Builds a search string at runtime. The mask table is indexed with targetIndex modulo its
        // size, so the mask repeats when the string is longer than the table.
        val typeKey = (_u1ad8_6.`ࡳ`() xor 0xd143).toShort()
        val targetCodes = IntArray("".length)
        val targetCursor = _u1ad4u865("")
        var targetIndex = 0
        while (targetCursor.`_᫑ᫍ᫑`()) {
            val codePoint = targetCursor.`_᫄ᫍ᫑`()
            val charCodec = u864u861.`_ᪿ_6`(codePoint)
            val code = charCodec.`ࡣ᫃`(codePoint)
            val mask = u872.`ࡳ`[targetIndex % u872.`ࡳ`.size]
            targetCodes[targetIndex] = charCodec.`_᫃᫃`(code - (mask.toInt() xor (typeKey + targetIndex)))
            targetIndex++
        }
        val target = String(targetCodes, 0, targetIndex)

        // a conflict shouldn't be posted to this alert to show that it's using the same sound
        alertConflicts.remove(soundType.replace(target,
            u873_u1ac6.`_᫛_6`("", (_u1acbu1acb_6.`ࡳ`() xor 0x4274).toShort(),
                (_u1acbu1acb_6.`ࡳ`() xor 0x7a52).toShort())))
        // remove drops only the first equal element, so this alert's label disappears only when
        // the rewritten soundType matches it exactly; otherwise it stays in the list assigned
        // here.
        conflictingAlerts = alertConflicts
        conflictAvailable.postValue(alertConflicts.isNotEmpty())
        // Each emission returns a new LiveData holding only the sound name, and switchMap drops
        // the previous one.
        MutableLiveData(alertSoundName)
    }

    /**
     * Maps this alert's current sound id to its intensity display name through the resource
     * provider.
     */
    val alertIntensityVibrateSettings: LiveData<String> =
        alertSettings.asLiveData().switchMap { alertSettings ->
            MutableLiveData(resourceProvider.getSelectedAlertIntensityName(alertSettings.getAlertSetting(alertType).soundId))
        }

    /**
     * The raw sound setting of this alert, which the four flags below compare against.
     */
    val typeSoundSetting = alertSettings.asLiveData().switchMap { alertSettings ->
        MutableLiveData(alertSettings.getAlertSetting(alertType).soundSetting)
    }

    /**
     * The raw intensity setting of this alert, read on each emission.
     */
    val typeIntensitySetting = alertSettings.asLiveData().switchMap { alertSettings ->
        MutableLiveData(alertSettings.getAlertSetting(alertType).intensitySetting)
    }

    /**
     * Each flag is true only when the raw setting equals its constant; a value matching none of
     * the constants leaves all four false.
     */
    val soundSettingActive = typeSoundSetting.map {
        it == AlertRawValues.SOUND_SETTING_SOUND_ON
    }

    val vibrateSettingActive = typeSoundSetting.map {
        it == AlertRawValues.SOUND_SETTING_VIBRATE_ON
    }

    val soundOff = typeSoundSetting.map {
        it == AlertRawValues.SOUND_SETTING_OFF
    }

    val soundAndSilentActive = typeSoundSetting.map {
        it == AlertRawValues.SOUND_SETTING_SILENT_ON
    }

    /**
     * True only when the raw intensity setting equals the off constant.
     */
    val intensityOff = typeIntensitySetting.map {
        it == AlertRawValues.INTENSITY_SETTING_OFF
    }


    /**
     * The emitted settings value is unused. Each change only makes switchMap subscribe again to
     * isSilenceAllActivated() and drop the earlier subscription.
     */
    val silenceAllActivated = quietModesRepository.quietModesSettings.asLiveData().switchMap { quietModesSettings ->
        quietModesRepository.isSilenceAllActivated().asLiveData()
    }
    /**
     * Works like silenceAllActivated but subscribes to isVibrateActivated() again each time the
     * quiet mode settings emit.
     */
    val vibrateModeActivated = quietModesRepository.quietModesSettings.asLiveData().switchMap { quietModesSettings ->
        quietModesRepository.isVibrateActivated().asLiveData()
    }

}
