/*
 * Loads the current alert sound of a SoundSettingViewModel and posts the values derived from it:
 * button resource ids, a G7 button flag and an intensity name. The selected sound is read first
 * because every later step uses it. The useD1PlusAlert flag chooses between plus-alert and
 * ordinary button ids, and between two tables of default sounds. notifyChange is called only after
 * every value has been posted.
 */
package app.ui

import com.fendaria.coresdk.cgmkit.persistence.uiutils.AlertSound
import com.fendaria.phoenix.ui.screens.settings.alerts.SoundSettingViewModel
import com.fendaria.phoenix.ui.screens.settings.alerts.glucose.fallingfast.FallingFastAlertSettingsViewModel
import com.fendaria.phoenix.ui.screens.settings.alerts.glucose.high.HighGlucoseAlertSettingsDetailViewModel
import com.fendaria.phoenix.ui.screens.settings.alerts.glucose.low.LowGlucoseAlertSettingsDetailViewModel
import com.fendaria.phoenix.ui.screens.settings.alerts.glucose.risingfast.RisingFastAlertSettingsViewModel
import com.fendaria.phoenix.ui.screens.settings.alerts.glucose.urgentlow.UrgentLowSettingsViewModel
import com.fendaria.phoenix.ui.screens.settings.alerts.glucose.urgentlowsoon.UrgentLowSoonSettingsViewModel
import com.fendaria.phoenix.ui.screens.settings.alerts.system.briefsensorissue.BriefSensorIssueSettingsViewModel
import com.fendaria.phoenix.ui.screens.settings.alerts.system.signalloss.SignalLossSettingsViewModel
import com.fendaria.phoenix.ui.screens.settings.alerts.system.technical.TechnicalAlertSettingsViewModel
import com.fendaria.phoenix.ui.uiutils.ResourceProvider

class SoundSettingLoadCoroutine(private val model: SoundSettingViewModel) {
    suspend fun load() {
        // getSelectedSound is called once and the result is stored in selectedSound; every id, the
        // name check and the intensity lookup below read this stored value.
        model.selectedSound = model.getSelectedSound()

        // Because of the == true comparison, a null or false useD1PlusAlert counts as off, so a
        // null value selects getAlertButtonStringResourceId.
        model.selectedButtonViewId.postValue(
            if (model.useD1PlusAlert.value == true) {
                ResourceProvider.getPlusAlertButtonStringResourceId(model.selectedSound)
            } else {
                ResourceProvider.getAlertButtonStringResourceId(model.selectedSound)
            }
        )

        // The initial id uses the same rule and sound as the selected id, so right after load both
        // hold the same id.
        model._initialButtonViewId.postValue(
            if (model.useD1PlusAlert.value == true) {
                ResourceProvider.getPlusAlertButtonStringResourceId(model.selectedSound)
            } else {
                ResourceProvider.getAlertButtonStringResourceId(model.selectedSound)
            }
        )

        // The default id always goes through getAlertButtonStringResourceId, even when plus alerts
        // are on; only the sound passed to it differs between the two tables.
        model._defaultSoundViewId.postValue(
            ResourceProvider.getAlertButtonStringResourceId(
                if (model.useD1PlusAlert.value == true) {
                    // With plus alerts on, defaults are fixed AlertSound entries, for example
                    // BRIEF_SENSOR_ISSUE maps to DINGING and TECHNICAL_ALERTS to BEEP.
                    when (model.soundSettingType) {
                        SoundSettingViewModel.SoundSettingType.LOW_ALERT -> AlertSound.LOW
                        SoundSettingViewModel.SoundSettingType.HIGH_ALERT -> AlertSound.HIGH
                        SoundSettingViewModel.SoundSettingType.SIGNAL_LOSS -> AlertSound.SIGNAL_LOSS_ALERT
                        SoundSettingViewModel.SoundSettingType.BRIEF_SENSOR_ISSUE -> AlertSound.DINGING
                        SoundSettingViewModel.SoundSettingType.TECHNICAL_ALERTS -> AlertSound.BEEP
                        SoundSettingViewModel.SoundSettingType.RISING_FAST -> AlertSound.G7_RISING_FAST_MEDIUM
                        SoundSettingViewModel.SoundSettingType.FALLING_FAST -> AlertSound.G7_FALLING_FAST_MEDIUM
                        SoundSettingViewModel.SoundSettingType.URGENT_LOW -> AlertSound.G7_URGENT_LOW_MEDIUM
                        SoundSettingViewModel.SoundSettingType.URGENT_LOW_SOON -> AlertSound.G7_URGENT_LOW_SOON_MEDIUM
                    }
                } else {
                    // Otherwise each type uses the DEFAULT_SOUND constant of its own settings view
                    // model; both when expressions have no else, so a new SoundSettingType will
                    // not compile until it is mapped in both tables.
                    when (model.soundSettingType) {
                        SoundSettingViewModel.SoundSettingType.LOW_ALERT -> LowGlucoseAlertSettingsDetailViewModel.DEFAULT_SOUND
                        SoundSettingViewModel.SoundSettingType.HIGH_ALERT -> HighGlucoseAlertSettingsDetailViewModel.DEFAULT_SOUND
                        SoundSettingViewModel.SoundSettingType.SIGNAL_LOSS -> SignalLossSettingsViewModel.DEFAULT_SOUND
                        SoundSettingViewModel.SoundSettingType.BRIEF_SENSOR_ISSUE -> BriefSensorIssueSettingsViewModel.DEFAULT_SOUND
                        SoundSettingViewModel.SoundSettingType.TECHNICAL_ALERTS -> TechnicalAlertSettingsViewModel.DEFAULT_SOUND
                        SoundSettingViewModel.SoundSettingType.RISING_FAST -> RisingFastAlertSettingsViewModel.DEFAULT_SOUND
                        SoundSettingViewModel.SoundSettingType.FALLING_FAST -> FallingFastAlertSettingsViewModel.DEFAULT_SOUND
                        SoundSettingViewModel.SoundSettingType.URGENT_LOW -> UrgentLowSettingsViewModel.DEFAULT_SOUND
                        SoundSettingViewModel.SoundSettingType.URGENT_LOW_SOON -> UrgentLowSoonSettingsViewModel.DEFAULT_SOUND
                    }
                }
            )
        )

        // The check below is a case-sensitive substring test on this name.
        val selectedSoundName = model.selectedSound.name
        // Decode the embedded marker string before searching the sound name for it
        val key = (StringKeySource.get() xor 0xab).toShort()
        // The array is sized by the input's UTF-16 char count, which is never smaller than its
        // code point count, and index ends as the number of code points written.
        val decoded = IntArray("".length)
        val reader = CodePointReader("")
        var index = 0
        while (reader.hasMore()) {
            val codePoint = reader.nextCodePoint()
            val codec = GlyphCodec.forCodePoint(codePoint)
            // Each output is the codec's decoded value plus the key plus the position, encoded
            // again by the same codec, so equal input characters at different positions give
            // different outputs.
            decoded[index] = codec.encode(key + index + codec.decode(codePoint))
            index++
        }
        // Only a match posts true; on a miss selectG7ButtonView is not touched here, so it keeps
        // whatever value it already had.
        if (selectedSoundName.contains(String(decoded, 0, index))) {
            model.selectG7ButtonView.postValue(true)
        }

        // Unlike the static ResourceProvider calls above, the intensity name comes from the
        // model's own resourceProvider instance, using the same stored sound.
        model.selectedAlertSoundIntensityName.postValue(
            model.resourceProvider.getSelectedAlertIntensityName(model.selectedSound)
        )

        model.notifyChange()
    }
}
