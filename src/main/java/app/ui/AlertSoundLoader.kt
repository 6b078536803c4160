/*
 * Works out which other alerts share the sound chosen for the alert being edited, and publishes
 * the result to the settings view model. AlertSoundLoader is used as a function over
 * AlertSettingsPersistence. It reads the edited alert's setting and looks up the sound's display
 * name. It then compares that sound against nine stored alert settings, collecting a label for
 * each match. Finally it turns the edited alert's type into a setting-type name, drops that name
 * from the list, and writes the list and a has-conflict flag into the view model before returning
 * the sound name as LiveData.
 */
package app.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.fendaria.coresdk.cgmkit.persistence.alerts.AlertSettingsPersistence
import com.fendaria.coresdk.cgmkit.persistence.alerts.AlertTypes
import com.fendaria.phoenix.ui.screens.settings.alerts.SoundSettingViewModel
import com.fendaria.phoenix.ui.screens.settings.alerts.notification.AlertSoundVibrateSettingsViewModel
import java.util.Locale

/**
 * Holds only the view model: each call reads alertType and resourceProvider from it and writes
 * conflictingAlerts and conflictAvailable back, so results depend on the view model's state at
 * call time.
 */
class AlertSoundLoader(@JvmField val viewModel: AlertSoundVibrateSettingsViewModel) :
    Function1<AlertSettingsPersistence, LiveData<String>> {

    override fun invoke(p1: AlertSettingsPersistence): LiveData<String> {
        // The edited alert's setting supplies the one sound id used for both the display name and
        // every comparison below.
        var setting = p1.getAlertSetting(viewModel.alertType)
        var soundId = setting.soundId
        var soundName =
            viewModel.resourceProvider.getSelectedAlertIntensityName(soundId)

        // allSoundsExceptCurrent is the current sound id as text; each check compares it with
        // another alert's sound id name, so a match needs both text forms to agree.
        var allSoundsExceptCurrent = soundId.toString()
        var otherAlertsWithSameSoundDisabled: MutableList<String> = ArrayList()
        // Checks run in a fixed order (brief sensor issue, high, low, signal loss, technical,
        // urgent low, rising fast, urgent low soon, falling fast), and each match appends one
        // label, so the list keeps that order.
        if (allSoundsExceptCurrent == p1.briefSensorIssueAlertSetting.soundId.name)
            otherAlertsWithSameSoundDisabled.add(
                StringDecoder4.text(
                    "",
                    (BriefIssueSeed.value() xor 0x64f2).toShort(),
                    (BriefIssueSeed.value() xor 0x51c4).toShort()
                )
            )
        if (allSoundsExceptCurrent == p1.highAlertSetting.soundId.name) {
            // Label is decoded in place, one code point at a time
            var highKey = (HighAlertSeed.value() xor 0x46b3).toShort()
            // Sized by UTF-16 length, which is never below the code point count, so every result
            // fits and String(codes, 0, index) keeps only the filled part.
            var highCodes = IntArray("".length)
            var highIterator = CodePointIterator("")
            var highIndex = 0
            while (highIterator.hasNext()) {
                var codePoint = highIterator.next()
                var codec = CharCodec.of(codePoint)
                var decoded = codec.decode(codePoint)
                // Each output code point is the decoded value plus twice the key plus its
                // position, so equal inputs at different positions give different outputs.
                highCodes[highIndex] = codec.encode(highKey + highKey + highIndex + decoded)
                highIndex++
            }
            otherAlertsWithSameSoundDisabled.add(String(highCodes, 0, highIndex))
        }
        if (allSoundsExceptCurrent == p1.lowAlertSetting.soundId.name) {
            // Label is decoded in place, one code point at a time
            var lowKey = (LowAlertSeed.value() xor 0x30d0).toShort()
            var lowOffset = (LowAlertSeed.value() xor 0x7a15).toShort()
            var lowCodes = IntArray("".length)
            var lowIterator = CodePointIterator("")
            var lowIndex = 0
            while (lowIterator.hasNext()) {
                var codePoint = lowIterator.next()
                var codec = CharCodec.of(codePoint)
                var decoded = codec.decode(codePoint)
                // The shift here is key plus position plus a second offset, where the high branch
                // doubles the key instead.
                lowCodes[lowIndex] = codec.encode(lowKey + lowIndex + decoded + lowOffset)
                lowIndex++
            }
            otherAlertsWithSameSoundDisabled.add(String(lowCodes, 0, lowIndex))
        }
        if (allSoundsExceptCurrent == p1.signalLossAlertSetting.soundId.name) {
            // Label is decoded in place, one code point at a time
            var signalLossKey = (SignalLossSeed.value() xor 0x4106).toShort()
            var signalLossCodes = IntArray("".length)
            var signalLossIterator = CodePointIterator("")
            var signalLossIndex = 0
            while (signalLossIterator.hasNext()) {
                var codePoint = signalLossIterator.next()
                var codec = CharCodec.of(codePoint)
                var decoded = codec.decode(codePoint)
                // Table keys repeat by position modulo the table size, then are XORed with twice
                // the key plus the position before being added.
                var tableKey = KeyTable.keys[signalLossIndex % KeyTable.keys.size]
                var mixed = tableKey.toInt() xor (signalLossKey + signalLossKey + signalLossIndex)
                signalLossCodes[signalLossIndex] = codec.encode(mixed + decoded)
                signalLossIndex++
            }
            otherAlertsWithSameSoundDisabled.add(String(signalLossCodes, 0, signalLossIndex))
        }
        if (allSoundsExceptCurrent == p1.technicalAlertSetting.soundId.name)
            otherAlertsWithSameSoundDisabled.add(
                StringDecoder13.text("", (HighAlertSeed.value() xor 0x5349).toShort())
            )
        if (allSoundsExceptCurrent == p1.urgentLowAlertSetting.soundId.name)
            otherAlertsWithSameSoundDisabled.add(
                StringDecoder15.text(
                    "",
                    (SignalLossSeed.value() xor 0x64e9).toShort(),
                    (SignalLossSeed.value() xor 0x6a6f).toShort()
                )
            )
        if (allSoundsExceptCurrent == p1.risingFastAlertSetting.soundId.name)
            otherAlertsWithSameSoundDisabled.add(
                StringDecoder11.text(
                    "",
                    (RateAlertSeed.value() xor -23752).toShort(),
                    (RateAlertSeed.value() xor -8357).toShort()
                )
            )
        if (allSoundsExceptCurrent == p1.urgentLowSoonAlertSetting.soundId.name)
            otherAlertsWithSameSoundDisabled.add(
                StringDecoder3.text("", (UrgentLowSoonSeed.value() xor 0x6b5c).toShort())
            )
        if (allSoundsExceptCurrent == p1.fallingFastAlertSetting.soundId.name)
            otherAlertsWithSameSoundDisabled.add(
                StringDecoder12.text(
                    "",
                    (RateAlertSeed.value() xor -9802).toShort(),
                    (RateAlertSeed.value() xor 0xffff94e1.toInt()).toShort()
                )
            )

        var alertTypesSoundSetting: String = ""
        // Maps the edited alert's type to a SoundSettingType name; NotSet and DexBasal have no
        // sound-setting counterpart.
        when (viewModel.alertType) {
            AlertTypes.High ->
                alertTypesSoundSetting = SoundSettingViewModel.SoundSettingType.HIGH_ALERT.toString()
            AlertTypes.Low ->
                alertTypesSoundSetting = SoundSettingViewModel.SoundSettingType.LOW_ALERT.toString()
            AlertTypes.UrgentLowSoon ->
                alertTypesSoundSetting =
                    SoundSettingViewModel.SoundSettingType.URGENT_LOW_SOON.toString()
            AlertTypes.UrgentLow ->
                alertTypesSoundSetting =
                    SoundSettingViewModel.SoundSettingType.URGENT_LOW.toString()
            AlertTypes.RisingFast ->
                alertTypesSoundSetting =
                    SoundSettingViewModel.SoundSettingType.RISING_FAST.toString()
            AlertTypes.FallingFast ->
                alertTypesSoundSetting =
                    SoundSettingViewModel.SoundSettingType.FALLING_FAST.toString()
            AlertTypes.BriefSensorIssue ->
                alertTypesSoundSetting =
                    SoundSettingViewModel.SoundSettingType.BRIEF_SENSOR_ISSUE.toString()
            AlertTypes.SignalLoss ->
                alertTypesSoundSetting =
                    SoundSettingViewModel.SoundSettingType.SIGNAL_LOSS.toString()
            AlertTypes.Technical ->
                alertTypesSoundSetting =
                    SoundSettingViewModel.SoundSettingType.TECHNICAL_ALERTS.toString()
            AlertTypes.NotSet,
            AlertTypes.DexBasal ->
                alertTypesSoundSetting = ""
        }

        // Casing follows the device's default locale rules.
        alertTypesSoundSetting =
            alertTypesSoundSetting.uppercase(Locale.getDefault())
        // Replacement runs after uppercasing, so its target is matched against the uppercased
        // name.
        alertTypesSoundSetting =
            alertTypesSoundSetting.replace(
                ReplaceTargetDecoder.text("", (ReplaceSeed.value() xor 0x6e21).toShort()),
                ReplaceValueDecoder.text(
                    "",
                    (LowAlertSeed.value() xor 0xaae).toShort(),
                    (LowAlertSeed.value() xor 0xc6a).toShort()
                )
            )

        // The alert being edited never conflicts with itself
        otherAlertsWithSameSoundDisabled.remove(alertTypesSoundSetting)

        // The remove call above drops only the first equal entry and leaves the list unchanged
        // when none matches; the list is handed to the view model as is.
        viewModel.conflictingAlerts = otherAlertsWithSameSoundDisabled
        // postValue queues the flag for the main thread, so observers may see it after invoke
        // returns; it is true when any label survived removal.
        viewModel.conflictAvailable.postValue(!otherAlertsWithSameSoundDisabled.isEmpty())


        // Each call makes a fresh LiveData holding the name read now; later sound changes do not
        // update it.
        var ret = MutableLiveData(soundName)
        return ret
    }
}
