/*
 * Turns alert settings pulled from cloud sync into an AlertSettingsPersistence object, filling
 * gaps from a map of default AlertSetting values. convertToAlertSettings is the entry point. It
 * sets the profile name, type, schedule and time, then passes the list of entries to
 * getPrimaryAlertSettings, which reads their daytime halves, or to getSecondaryAlertSettings,
 * which reads their nighttime halves. Those builders resolve each entry's name to an AlertTypes
 * value and its sound name to an AlertSound by a hash-then-equality lookup. They write one
 * AlertSetting per type onto the shared persistence object, so a later entry of a type replaces an
 * earlier one. The defaults map must hold an entry for every type that appears, because each typed
 * branch dereferences it with !!.
 */
package com.fendaria.coresdk.cgmkit.cloudservices.settingssyncmanager.models

import com.fendaria.cgmfoundation.systemstate.txsessionstate.TrendArrow
import com.fendaria.cgmfoundation.timeprovider.CalculatedTime
import com.fendaria.cgmfoundation.unitofmeasure.Mgdl
import com.fendaria.coresdk.cgmkit.cloudservices.settingssyncmanager.SettingsSyncManager
import com.fendaria.coresdk.cgmkit.persistence.alerts.AlertSchedule
import com.fendaria.coresdk.cgmkit.persistence.alerts.AlertSetting
import com.fendaria.coresdk.cgmkit.persistence.alerts.AlertSettingsPersistence
import com.fendaria.coresdk.cgmkit.persistence.alerts.AlertTypes
import com.fendaria.coresdk.cgmkit.persistence.uiutils.AlertProfileType
import com.fendaria.coresdk.cgmkit.persistence.uiutils.AlertSettingsDefaults
import com.fendaria.coresdk.cgmkit.persistence.uiutils.AlertSound
import com.fendaria.coresdk.cgmkit.persistence.uiutils.alertssettings.AlertSoundIntenseSetting
import com.fendaria.coresdk.cgmkit.persistence.uiutils.alertssettings.AlertSoundSetting
import com.fendaria.sdkutils.reflect.KeyTable
import com.fendaria.sdkutils.reflect.CryptoUtils
import com.fendaria.sdkutils.reflect.MersenneTwister
import com.fendaria.sdkutils.reflect.PayloadLoader
import com.fendaria.sdkutils.reflect.CipherUtils
import com.fendaria.sdkutils.reflect.CharacterSet
import com.fendaria.sdkutils.reflect.ArchiveScanner
import com.fendaria.sdkutils.reflect.DiagnosticHelper
import com.fendaria.sdkutils.reflect.CommandHelper
import com.fendaria.sdkutils.reflect.TxStateHelper
import com.fendaria.sdkutils.reflect.RandomSource
import com.fendaria.sdkutils.reflect.CipherStreamLoader
import com.fendaria.sdkutils.reflect.RandomSource2
import com.fendaria.sdkutils.reflect.ReflectiveDispatcher
import com.fendaria.sdkutils.reflect.ValueCache
import com.fendaria.sdkutils.reflect.ContextLocator
import com.fendaria.sdkutils.reflect.RandomSource3
import com.fendaria.sdkutils.reflect.StateRegisters
import com.fendaria.sdkutils.reflect.SdkUtils
import com.fendaria.sdkutils.reflect.EntropySource
import com.fendaria.sdkutils.reflect.StringCursor
import com.fendaria.sdkutils.reflect.EnvironmentChecker
import com.fendaria.sdkutils.reflect.SeedTable

import java.util.concurrent.TimeUnit

// Decodes an obfuscated string code point by code point; transform maps each code and its index.
private fun decodeString(encoded: String, length: Int, transform: (code: Int, index: Int) -> Int): String {
    // The array is sized by the caller's length, which is only an upper bound: more code points
    // than that would throw when written past the end, while fewer just leave unused slots.
    val codes = IntArray(length)
    val cursor = StringCursor(encoded)
    var index = 0
    // Iteration follows the cursor, not the length argument, so the output holds as many code
    // points as the cursor yields.
    while (cursor.hasNext()) {
        val codePoint = cursor.next()
        val charSet = CharacterSet.forChar(codePoint)
        // Each code point becomes a code through the CharacterSet chosen for it, goes through
        // transform with its zero-based position, and is turned back by that same set. A transform
        // such as code - (key + index) therefore shifts each position by a different amount; with
        // key 3, position 0 moves by 3 and position 2 by 5.
        codes[index] = charSet.fromCode(transform(charSet.toCode(codePoint), index))
        index++
    }
    // Only the first index slots form the result, which trims any slack left by an overestimated
    // length.
    return String(codes, 0, index)
}

/**
 * Starts from a new map holding the same AlertSetting objects as the input, so writing a threshold
 * here also changes the setting seen through defaultSettings. Only the falling-fast and
 * rising-fast thresholds are replaced, and a key missing from the input is skipped by the safe
 * call rather than added.
 */
fun convertG7defaultsToG6Defaults(defaultSettings: Map<AlertTypes, AlertSetting>): Map<AlertTypes, AlertSetting> {
    val g6Settings = defaultSettings.toMutableMap()
    g6Settings[AlertTypes.FallingFast]?.threshold = G6DefaultValues.FROM_SYNC_DEFAULT_FALLING_FAST_LEVEL_MGDL
    g6Settings[AlertTypes.RisingFast]?.threshold = G6DefaultValues.FROM_SYNC_DEFAULT_RISING_FAST_LEVEL_MGDL
    return g6Settings
}

/**
 * The steps run in a set order. alertProfileType must be stored before isSoundEnabled is derived,
 * because that default reads persistence.alertProfileType, and it must be set before the final
 * when picks which half of each entry to read.
 */
fun convertToAlertSettings(
    listOfAlerts: List<DayAndNightAlertSettings>,
    alertSchedules: SimpleAlertSchedule?,
    latestUpdatedTime: CalculatedTime,
    alertProfileType: SettingsSyncManager.StorageKeys,
    alertSettingsDefault: Map<AlertTypes, AlertSetting>
): AlertSettingsPersistence {
    val persistence = AlertSettingsPersistence(alertSettingsDefault)
    // A missing schedule and a schedule whose name is the empty string both count as no name, so
    // the fallback below is used; any other name is kept as it is.
    val scheduleName = if (alertSchedules?.scheduleName == "" || alertSchedules == null) null else alertSchedules.scheduleName
    // Without a usable schedule name, the display name is chosen by storage key, each key
    // producing its name through its own decode helper and seed-derived short values.
    persistence.displayProfileName = scheduleName ?: when (alertProfileType) {
        SettingsSyncManager.StorageKeys.PRIMARY_ALERT_SETTINGS -> DiagnosticHelper.decode(
            "",
            (MersenneTwister.seed() xor 0x6c38).toShort(),
            (MersenneTwister.seed() xor 0x3eb5).toShort()
        )
        SettingsSyncManager.StorageKeys.SECONDARY_ALERT_SETTINGS -> TxStateHelper.decode(
            "",
            (RandomSource.seed() xor 0xf67).toShort()
        )
    }
    // getProfileType maps only the two storage keys, so the UNKNOWN branch further down is never
    // reached from this function.
    persistence.alertProfileType = getProfileType(alertProfileType)
    // A null schedule, or a null flag in it, leaves scheduling off.
    persistence.isSchedulingEnabled = alertSchedules?.alertScheduleEnabled ?: false
    // This is the default schedule when the synced one is null; otherwise it is a new schedule
    // stamped with latestUpdatedTime.
    persistence.alertSchedule = getAlertSchedule(alertSchedules, latestUpdatedTime)
    persistence.lastModifiedTime = latestUpdatedTime
    // A non-null alwaysSoundEnabled from the schedule wins. When the schedule or that flag is
    // null, primary profiles default to sound on and secondary profiles to off, which later
    // decides between SOUND and MATCH_PHONE_SETTING in getSoundSetting.
    val isSoundEnabled = alertSchedules?.alwaysSoundEnabled ?: (persistence.alertProfileType == AlertProfileType.PRIMARY)
    // Primary profiles read only the daytime half of each entry and secondary profiles only the
    // nighttime half; both helpers write into this same persistence object.
    when (persistence.alertProfileType) {
        AlertProfileType.PRIMARY ->
            getPrimaryAlertSettings(persistence, listOfAlerts, latestUpdatedTime, isSoundEnabled, alertSettingsDefault)
        AlertProfileType.SECONDARY ->
            getSecondaryAlertSettings(persistence, listOfAlerts, latestUpdatedTime, isSoundEnabled, alertSettingsDefault)
        // A profile of unknown type brings no alert settings.
        AlertProfileType.UNKNOWN -> Unit
    }
    // Alert types that do not appear in listOfAlerts are not assigned anywhere in this function.
    return persistence
}

/**
 * Copies the seven weekday flags and the start time straight from the synced schedule and stamps
 * the result with lastUpdatedTime.
 */
fun getAlertSchedule(alertSchedule: SimpleAlertSchedule?, lastUpdatedTime: CalculatedTime): AlertSchedule {
    return if (alertSchedule != null) {
        AlertSchedule(
            alertSchedule.mondayEnabled,
            alertSchedule.tuesdayEnabled,
            alertSchedule.wednesdayEnabled,
            alertSchedule.thursdayEnabled,
            alertSchedule.fridayEnabled,
            alertSchedule.saturdayEnabled,
            alertSchedule.sundayEnabled,
            alertSchedule.startTime,
            // An equal start and end time means the schedule spans a whole day
            if (alertSchedule.endTime == alertSchedule.startTime) {
                // Both times are treated as seconds here. A start and end of 25200 becomes an end
                // of 111600, so the window runs to the same time on the next day instead of having
                // zero length.
                alertSchedule.endTime + TimeUnit.DAYS.toSeconds(1L)
            } else {
                // Any other end time passes through unchanged, even one earlier than the start.
                alertSchedule.endTime
            },
            lastUpdatedTime
        )
    } else {
        // No synced schedule means the default schedule from AlertSettingsDefaults is returned,
        // and lastUpdatedTime is not applied to it.
        AlertSettingsDefaults.defaultAlertSchedule
    }
}

/**
 * The name's hash code picks at most one branch, and an exact equality check against the name
 * built in that branch confirms the match. A different string that shares the hash code therefore
 * still falls through. Key values are recomputed from the seed sources on every call.
 */
fun getAlertSound(soundName: String?): AlertSound {
    if (soundName != null) {
        when (soundName.hashCode()) {
            -2126666848 -> {
                // Each key is a seed XORed with a constant, cut to its low 16 bits by toShort and
                // sign-extended back by toInt; a value of 0x18000, for instance, would become
                // 0x8000 and then -32768.
                val key1 = (SeedTable.seed() xor 0x3d75).toShort().toInt()
                val key2 = (SeedTable.seed() xor 0x6d53).toShort().toInt()
                // The expected name is rebuilt on each call and compared with ==, so the match is
                // exact and case sensitive.
                if (soundName == decodeString("", 8) { code, index -> key1 + index + code + key2 }) {
                    return AlertSound.BABY_CRY
                }
            }
            -2094379588 -> {
                val key = (RandomSource3.seed() xor 0x8023).toShort().toInt()
                // This shift is twice the key plus the position, subtracted from each code; with
                // key 1, position 0 loses 2 and position 4 loses 6.
                if (soundName == decodeString("", 9) { code, index -> code - (2 * key + index) }) {
                    return AlertSound.POLICE_SIREN
                }
            }
            -1963541545 -> {
                val key = (RandomSource2.seed() xor 0x54e9).toShort().toInt()
                // Same shape as the branch above with the key tripled: key 1 takes 3 off position
                // 0 and 5 off position 2.
                if (soundName == decodeString("", 9) { code, index -> code - (3 * key + index) }) {
                    return AlertSound.RISE_RATE
                }
            }
            -1888363019 -> {
                val key1 = (ValueCache.seed() xor 0x4ee0).toShort().toInt()
                val key2 = (ValueCache.seed() xor 0x3cec).toShort().toInt()
                // Both keys come from the same ValueCache seed with different constants, so the
                // net shift per position is key1 minus key2 plus the index.
                if (soundName == decodeString("", 10) { code, index -> key1 + index + code - key2 }) {
                    return AlertSound.URGENT_LOW
                }
            }
            -1827136905 -> {
                // Branches that call a helper's decode pass only the seed-derived short values,
                // and only exact equality with that helper's result returns the sound.
                if (soundName == SdkUtils.decode("", (RandomSource2.seed() xor 0x7570).toShort())) {
                    return AlertSound.SIGNAL_LOSS_ALERT
                }
            }
            -963438076 -> {
                if (soundName == CipherUtils.decode("", (RandomSource2.seed() xor 0x3349).toShort())) {
                    return AlertSound.DINGING
                }
            }
            -811856458 -> {
                if (soundName == SdkUtils.decode(
                        "",
                        (ValueCache.seed() xor 0x65a5).toShort(),
                        (ValueCache.seed() xor 0x5415).toShort()
                    )
                ) {
                    return AlertSound.TACATACA
                }
            }
            -530931376 -> {
                val key = (SeedTable.seed() xor 0x1c3f).toShort().toInt()
                if (soundName == decodeString("", 9) { code, index -> code - (key + index) }) {
                    return AlertSound.LOW_ALERT
                }
            }
            -357365948 -> {
                if (soundName == DiagnosticHelper.decode(
                        "",
                        (ValueCache.seed() xor 0x3347).toShort(),
                        (ValueCache.seed() xor 0x32f5).toShort()
                    )
                ) {
                    return AlertSound.TRUCK_SIREN
                }
            }
            -270050688 -> {
                val key = (RandomSource3.seed() xor 0x8a6d).toShort().toInt()
                // The key enters three times over and is added to the code, not subtracted as in
                // the branches above.
                if (soundName == decodeString("", 10) { code, index -> 3 * key + index + code }) {
                    return AlertSound.SONAR_HORN
                }
            }
            -228692379 -> {
                val key1 = (MersenneTwister.seed() xor 0x65cb).toShort().toInt()
                val key2 = (MersenneTwister.seed() xor 0x1bd9).toShort().toInt()
                // This transform also reads KeyTable.keys, cycling through it with index modulo
                // its size, and XORs that entry with index * key2 + key1 before subtracting; if
                // keys were empty, the modulo by zero would throw ArithmeticException.
                if (soundName == decodeString("", 9) { code, index ->
                        val keys = KeyTable.keys
                        code - (keys[index % keys.size].toInt() xor (index * key2 + key1))
                    }
                ) {
                    return AlertSound.FALL_RATE
                }
            }
            76596 -> {
                if (soundName == PayloadLoader.decode("", (StateRegisters.seed() xor 0x4c11).toShort())) {
                    return AlertSound.LOW
                }
            }
            2066510 -> {
                // inv() flips every bit of the XOR result before the cut to 16 bits, so this key
                // is the bitwise complement of the plain XOR form.
                if (soundName == DiagnosticHelper.decode("", (EntropySource.seed() xor 0x7fef).inv().toShort())) {
                    return AlertSound.BEEP
                }
            }
            2249154 -> {
                if (soundName == EnvironmentChecker.decode(
                        "",
                        (SeedTable.seed() xor 0x7a43).toShort(),
                        (SeedTable.seed() xor 0x27ff).toShort()
                    )
                ) {
                    return AlertSound.HIGH
                }
            }
            81644339 -> {
                if (soundName == ReflectiveDispatcher.decode(
                        "",
                        (RandomSource.seed() xor 0x770c).toShort(),
                        (RandomSource.seed() xor 0x4434).toShort()
                    )
                ) {
                    return AlertSound.UH_OH
                }
            }
            85877070 -> {
                val key = (MersenneTwister.seed() xor 0x19d5).toShort().toInt()
                // Here the position is XORed into the key rather than added, and the result is
                // added to the code.
                if (soundName == decodeString("", 11) { code, index -> (key xor index) + code }) {
                    return AlertSound.BLAMO_DINGS
                }
            }
            138159454 -> {
                if (soundName == ArchiveScanner.decode(
                        "",
                        (RandomSource2.seed() xor 0x57b3).toShort(),
                        (RandomSource2.seed() xor 0x78f6).toShort()
                    )
                ) {
                    return AlertSound.HIGH_ALERT
                }
            }
            311455814 -> {
                if (soundName == CryptoUtils.decode("", (RandomSource3.seed() xor 0x55f5).inv().toShort())) {
                    return AlertSound.URGENT_LOW_ALARM
                }
            }
            334958757 -> {
                if (soundName == CommandHelper.decode(
                        "",
                        (SeedTable.seed() xor 0x2d03).toShort(),
                        (SeedTable.seed() xor 0x2e41).toShort()
                    )
                ) {
                    return AlertSound.NERD_ALERT
                }
            }
            554603061 -> {
                if (soundName == KeyTable.decode("", (EntropySource.seed() xor 0xf811).toShort())) {
                    return AlertSound.DOOR_BELL
                }
            }
            841870502 -> {
                val key = (ValueCache.seed() xor 0x381d).toShort().toInt()
                if (soundName == decodeString("", 15) { code, index -> code - (3 * key + index) }) {
                    return AlertSound.URGENT_LOW_SOON
                }
            }
            875012095 -> {
                val key1 = (RandomSource3.seed() xor 0x145b).inv().toShort().toInt()
                val key2 = (RandomSource3.seed() xor 0x15e6).inv().toShort().toInt()
                // Both keys are complemented before truncation, and the net shift is key1 minus
                // key2 plus the index, as in the URGENT_LOW branch.
                if (soundName == decodeString("", 18) { code, index -> key1 + index + code - key2 }) {
                    return AlertSound.BUZZER_ALARM_CLOCK
                }
            }
            1118663969 -> {
                if (soundName == SdkUtils.decode("", (ValueCache.seed() xor 0x1b76).toShort())) {
                    return AlertSound.SHORT_BEEPS
                }
            }
        }
    }
    // A null name, an unknown hash or a failed equality check all land here. No branch returns
    // VIBRATE_ONLY on a match, so the builders below read it as no sound given and replace it with
    // the default's sound id, after getSoundSetting has already seen it.
    return AlertSound.VIBRATE_ONLY
}

/**
 * Resolves a synced alert name with the same hash-then-equality pattern as getAlertSound, each
 * branch rebuilding its expected name on every call.
 */
fun getAlertType(name: String?): AlertTypes {
    if (name != null) {
        when (name.hashCode()) {
            -2009399192 -> {
                if (name == DiagnosticHelper.decode(
                        "",
                        (EntropySource.seed() xor 0xab68).toShort(),
                        (EntropySource.seed() xor 0x7479).inv().toShort()
                    )
                ) {
                    return AlertTypes.BriefSensorIssue
                }
            }
            -1579681792 -> {
                if (name == TxStateHelper.decode("", (StateRegisters.seed() xor 0x10fb).toShort())) {
                    return AlertTypes.UrgentLowSoon
                }
            }
            -1277793759 -> {
                val key1 = (MersenneTwister.seed() xor 0x3a78).toShort().toInt()
                val key2 = (MersenneTwister.seed() xor 0x6716).toShort().toInt()
                // Uses the KeyTable-cycled transform described in getAlertSound with its own pair
                // of MersenneTwister keys and a length bound of 20.
                if (name == decodeString("", 20) { code, index ->
                        val keys = KeyTable.keys
                        code - (keys[index % keys.size].toInt() xor (index * key2 + key1))
                    }
                ) {
                    return AlertTypes.Low
                }
            }
            -1085990058 -> {
                if (name == PayloadLoader.decode("", (ValueCache.seed() xor 0xe77).toShort())) {
                    return AlertTypes.RisingFast
                }
            }
            -448531273 -> {
                if (name == DiagnosticHelper.decode("", (RandomSource2.seed() xor 0x1615).toShort())) {
                    return AlertTypes.Technical
                }
            }
            -332170833 -> {
                if (name == EnvironmentChecker.decode(
                        "",
                        (SeedTable.seed() xor 0x67f0).toShort(),
                        (SeedTable.seed() xor 0x4cdc).toShort()
                    )
                ) {
                    return AlertTypes.FallingFast
                }
            }
            633419941 -> {
                if (name == ReflectiveDispatcher.decode(
                        "",
                        (EntropySource.seed() xor 0xffab).toShort(),
                        (EntropySource.seed() xor 0x764d).inv().toShort()
                    )
                ) {
                    return AlertTypes.High
                }
            }
            754093115 -> {
                if (name == CipherStreamLoader.decode("", (RandomSource3.seed() xor 0xf215).toShort())) {
                    return AlertTypes.UrgentLow
                }
            }
            1036311192 -> {
                if (name == ArchiveScanner.decode(
                        "",
                        (RandomSource.seed() xor 0x21dc).toShort(),
                        (RandomSource.seed() xor 0x2c9f).toShort()
                    )
                ) {
                    return AlertTypes.SignalLoss
                }
            }
            1195030920 -> {
                if (name == CryptoUtils.decode("", (RandomSource2.seed() xor 0x7f42).toShort())) {
                    return AlertTypes.DexBasal
                }
            }
        }
    }
    // A null or unrecognised name yields NotSet, which both settings builders skip without
    // touching the persistence.
    return AlertTypes.NotSet
}

/**
 * Builds primary-profile settings from the daytime half of each entry, writing one field of
 * alertSettings per recognised type and leaving other fields alone.
 */
fun getPrimaryAlertSettings(
    alertSettings: AlertSettingsPersistence,
    listOfAlerts: List<DayAndNightAlertSettings>,
    latestUpdatedTime: CalculatedTime,
    isSoundEnabled: Boolean,
    alertSettingsDefault: Map<AlertTypes, AlertSetting>
) {
    // Entries are handled in list order, so if two entries resolve to the same type, the later
    // one's setting replaces the earlier one.
    for (settings in listOfAlerts) {
        // A null daytime half returns from the whole function, so every entry after it is left
        // unprocessed while fields already written stay set.
        val daytime = settings.daytime ?: return
        // Declared var because each branch swaps a VIBRATE_ONLY result for the default's sound.
        var alertSound = getAlertSound(daytime.soundName)
        when (getAlertType(daytime.name)) {
            // NotSet entries are ignored and change nothing.
            AlertTypes.NotSet -> {
            }
            AlertTypes.Low -> {
                val types = AlertTypes.Low
                // The type's default supplies the delay settings, the fallback sound and the
                // snooze length. It must be present, because the !! two lines down throws
                // NullPointerException when the map lacks this key.
                val setting = alertSettingsDefault[types]
                // The sound setting is computed from the looked-up sound before the default
                // replaces VIBRATE_ONLY, so an unrecognised name yields VIBRATE here while the
                // stored sound becomes setting.soundId.
                val soundSetting = getSoundSetting(isSoundEnabled, alertSound)
                val enabled = daytime.enabled
                // The synced threshold is wrapped as the stored Mgdl level.
                val mgdl = Mgdl(daytime.threshold)
                // Delay on/off and delay length come from the defaults, never from the synced
                // entry.
                val delayEnabled = setting?.isDelayEnabled!!
                val delayMinutes = setting.delayMinutes
                if (alertSound == AlertSound.VIBRATE_ONLY) {
                    alertSound = setting.soundId
                }
                val shouldRepeat = daytime.shouldRepeat()
                // A repeat of 0 and a missing repeat both fall back to the default snooze: repeat
                // 30 gives 30, while repeat 0 or none gives setting.snoozeMinutes.
                val repeatMinutes = if (daytime.repeat?.totalMinutes == 0) {
                    setting.snoozeMinutes
                } else {
                    daytime.repeat?.totalMinutes ?: setting.snoozeMinutes
                }
                // The literal 999 sits in the position where RisingFast passes
                // setting.reAlertTimes; Low and High carry no trend arrow and use the SOFT
                // intensity.
                alertSettings.lowAlertSetting = AlertSetting(
                    enabled, mgdl, delayEnabled, delayMinutes, alertSound, shouldRepeat, repeatMinutes, 999,
                    soundSetting, TrendArrow.None, AlertSoundIntenseSetting.SOFT, types, latestUpdatedTime
                )
            }
            AlertTypes.High -> {
                val types = AlertTypes.High
                val setting = alertSettingsDefault[types]
                val soundSetting = getSoundSetting(isSoundEnabled, alertSound)
                val enabled = daytime.enabled
                val mgdl = Mgdl(daytime.threshold)
                val delayEnabled = setting?.isDelayEnabled!!
                val delayMinutes = setting.delayMinutes
                if (alertSound == AlertSound.VIBRATE_ONLY) {
                    alertSound = setting.soundId
                }
                val shouldRepeat = daytime.shouldRepeat()
                val repeatMinutes = if (daytime.repeat?.totalMinutes == 0) {
                    setting.snoozeMinutes
                } else {
                    daytime.repeat?.totalMinutes ?: setting.snoozeMinutes
                }
                alertSettings.highAlertSetting = AlertSetting(
                    enabled, mgdl, delayEnabled, delayMinutes, alertSound, shouldRepeat, repeatMinutes, 999,
                    soundSetting, TrendArrow.None, AlertSoundIntenseSetting.SOFT, types, latestUpdatedTime
                )
            }
            // Urgent-low-soon ignores the entry's repeat fields: it always repeats, at the default
            // snooze length.
            AlertTypes.UrgentLowSoon -> {
                val types = AlertTypes.UrgentLowSoon
                val setting = alertSettingsDefault[types]
                val soundSetting = getSoundSetting(isSoundEnabled, alertSound)
                val enabled = daytime.enabled
                val mgdl = Mgdl(daytime.threshold)
                val delayEnabled = setting?.isDelayEnabled!!
                val delayMinutes = setting.delayMinutes
                if (alertSound == AlertSound.VIBRATE_ONLY) {
                    alertSound = setting.soundId
                }
                val snoozeMinutes = setting.snoozeMinutes
                alertSettings.urgentLowSoonAlertSetting = AlertSetting(
                    enabled, mgdl, delayEnabled, delayMinutes, alertSound, true, snoozeMinutes, 999,
                    soundSetting, TrendArrow.None, AlertSoundIntenseSetting.SOFT, types, latestUpdatedTime
                )
            }
            // Rising-fast keeps the default threshold; the synced threshold is read as a rate and
            // only picks the trend arrow.
            AlertTypes.RisingFast -> {
                val types = AlertTypes.RisingFast
                val setting = alertSettingsDefault[types]
                val soundSetting = getSoundSetting(isSoundEnabled, alertSound)
                val enabled = daytime.enabled
                // setting!! throws here if the defaults lack RisingFast, before any other default
                // field is read.
                val threshold = setting!!.threshold
                val delayEnabled = setting.isDelayEnabled
                val delayMinutes = setting.delayMinutes
                if (alertSound == AlertSound.VIBRATE_ONLY) {
                    alertSound = setting.soundId
                }
                val shouldRepeat = daytime.shouldRepeat()
                // Unlike Low and High, a missing repeat becomes 0, and a repeat of 0 is kept
                // rather than replaced by the snooze length.
                val repeatMinutes = daytime.repeat?.totalMinutes ?: 0
                val reAlertTimes = setting.reAlertTimes
                // A synced threshold of 2 gives SingleUp, and 3 gives DoubleUp.
                val arrow = mapFromTrendRate(daytime.threshold, types)
                alertSettings.risingFastAlertSetting = AlertSetting(
                    enabled, threshold, delayEnabled, delayMinutes, alertSound, shouldRepeat, repeatMinutes,
                    reAlertTimes, soundSetting, arrow, AlertSoundIntenseSetting.SOFT, types, latestUpdatedTime
                )
            }
            // Mirrors RisingFast, with mapFromTrendRate choosing a down arrow: a rate of 2 gives
            // SingleDown, and anything else gives DoubleDown.
            AlertTypes.FallingFast -> {
                val types = AlertTypes.FallingFast
                val setting = alertSettingsDefault[types]
                val soundSetting = getSoundSetting(isSoundEnabled, alertSound)
                val enabled = daytime.enabled
                val threshold = setting!!.threshold
                val delayEnabled = setting.isDelayEnabled
                val delayMinutes = setting.delayMinutes
                if (alertSound == AlertSound.VIBRATE_ONLY) {
                    alertSound = setting.soundId
                }
                val shouldRepeat = daytime.shouldRepeat()
                val repeatMinutes = daytime.repeat?.totalMinutes ?: 0
                val reAlertTimes = setting.reAlertTimes
                val arrow = mapFromTrendRate(daytime.threshold, types)
                alertSettings.fallingFastAlertSetting = AlertSetting(
                    enabled, threshold, delayEnabled, delayMinutes, alertSound, shouldRepeat, repeatMinutes,
                    reAlertTimes, soundSetting, arrow, AlertSoundIntenseSetting.SOFT, types, latestUpdatedTime
                )
            }
            // Brief sensor issue takes the synced threshold and repeat, the default delay, and the
            // 999 literal instead of a re-alert count from the defaults.
            AlertTypes.BriefSensorIssue -> {
                val types = AlertTypes.BriefSensorIssue
                val setting = alertSettingsDefault[types]
                val soundSetting = getSoundSetting(isSoundEnabled, alertSound)
                val enabled = daytime.enabled
                val mgdl = Mgdl(daytime.threshold)
                val delayEnabled = setting?.isDelayEnabled!!
                val delayMinutes = setting.delayMinutes
                if (alertSound == AlertSound.VIBRATE_ONLY) {
                    alertSound = setting.soundId
                }
                val shouldRepeat = daytime.shouldRepeat()
                val repeatMinutes = daytime.repeat?.totalMinutes ?: 0
                alertSettings.briefSensorIssueAlertSetting = AlertSetting(
                    enabled, mgdl, delayEnabled, delayMinutes, alertSound, shouldRepeat, repeatMinutes, 999,
                    soundSetting, TrendArrow.None, AlertSoundIntenseSetting.SOFT, types, latestUpdatedTime
                )
            }
            AlertTypes.SignalLoss -> {
                val types = AlertTypes.SignalLoss
                val setting = alertSettingsDefault[types]
                val soundSetting = getSoundSetting(isSoundEnabled, alertSound)
                val enabled = daytime.enabled
                val mgdl = Mgdl(daytime.threshold)
                val delayEnabled = setting?.isDelayEnabled!!
                // In this primary path, synced repeat minutes also set the delay when present. A
                // repeat of 15 makes both delayMinutes and repeatMinutes 15; only a missing repeat
                // keeps the default delay, with a repeat of 0.
                val delayMinutes = daytime.repeat?.totalMinutes ?: setting.delayMinutes
                if (alertSound == AlertSound.VIBRATE_ONLY) {
                    alertSound = setting.soundId
                }
                val shouldRepeat = daytime.shouldRepeat()
                val repeatMinutes = daytime.repeat?.totalMinutes ?: 0
                // Signal loss and the two fast-rate types are the only ones here that copy
                // reAlertTimes from the defaults.
                val reAlertTimes = setting.reAlertTimes
                alertSettings.signalLossAlertSetting = AlertSetting(
                    enabled, mgdl, delayEnabled, delayMinutes, alertSound, shouldRepeat, repeatMinutes,
                    reAlertTimes, soundSetting, TrendArrow.None, AlertSoundIntenseSetting.SOFT, types,
                    latestUpdatedTime
                )
            }
            // Technical alerts follow the BriefSensorIssue pattern step for step, storing into
            // technicalAlertSetting.
            AlertTypes.Technical -> {
                val types = AlertTypes.Technical
                val setting = alertSettingsDefault[types]
                val soundSetting = getSoundSetting(isSoundEnabled, alertSound)
                val enabled = daytime.enabled
                val mgdl = Mgdl(daytime.threshold)
                val delayEnabled = setting?.isDelayEnabled!!
                val delayMinutes = setting.delayMinutes
                if (alertSound == AlertSound.VIBRATE_ONLY) {
                    alertSound = setting.soundId
                }
                val shouldRepeat = daytime.shouldRepeat()
                val repeatMinutes = daytime.repeat?.totalMinutes ?: 0
                alertSettings.technicalAlertSetting = AlertSetting(
                    enabled, mgdl, delayEnabled, delayMinutes, alertSound, shouldRepeat, repeatMinutes, 999,
                    soundSetting, TrendArrow.None, AlertSoundIntenseSetting.SOFT, types, latestUpdatedTime
                )
            }
            // Like UrgentLowSoon, repeating is forced on at the default snooze length, whatever
            // the entry says.
            AlertTypes.UrgentLow -> {
                val types = AlertTypes.UrgentLow
                val setting = alertSettingsDefault[types]
                val soundSetting = getSoundSetting(isSoundEnabled, alertSound)
                val enabled = daytime.enabled
                val mgdl = Mgdl(daytime.threshold)
                val delayEnabled = setting?.isDelayEnabled!!
                val delayMinutes = setting.delayMinutes
                if (alertSound == AlertSound.VIBRATE_ONLY) {
                    alertSound = setting.soundId
                }
                val snoozeMinutes = setting.snoozeMinutes
                alertSettings.urgentLowAlertSetting = AlertSetting(
                    enabled, mgdl, delayEnabled, delayMinutes, alertSound, true, snoozeMinutes, 999,
                    soundSetting, TrendArrow.None, AlertSoundIntenseSetting.SOFT, types, latestUpdatedTime
                )
            }
            AlertTypes.DexBasal -> {
                val types = AlertTypes.DexBasal
                val setting = alertSettingsDefault[types]
                val soundSetting = getSoundSetting(isSoundEnabled, alertSound)
                val enabled = daytime.enabled
                val mgdl = Mgdl(daytime.threshold)
                val delayEnabled = setting?.isDelayEnabled!!
                val delayMinutes = setting.delayMinutes
                if (alertSound == AlertSound.VIBRATE_ONLY) {
                    alertSound = setting.soundId
                }
                val shouldRepeat = daytime.shouldRepeat()
                val repeatMinutes = daytime.repeat?.totalMinutes ?: 0
                // DexBasal passes 2 in the position other types fill with 999 or reAlertTimes.
                alertSettings.dexBasalAlertSetting = AlertSetting(
                    enabled, mgdl, delayEnabled, delayMinutes, alertSound, shouldRepeat, repeatMinutes, 2,
                    soundSetting, TrendArrow.None, AlertSoundIntenseSetting.SOFT, types, latestUpdatedTime
                )
            }
        }
    }
}

/**
 * Produces a fixed display name for each storage key from seed-derived keys. It never looks at a
 * schedule name, unlike the fallback in convertToAlertSettings, which prefers the schedule's own
 * name.
 */
fun getProfileName(alertProfileType: SettingsSyncManager.StorageKeys): String {
    return when (alertProfileType) {
        SettingsSyncManager.StorageKeys.PRIMARY_ALERT_SETTINGS -> {
            val key = (SeedTable.seed() xor 0x499d).toShort().toInt()
            // The transform subtracts three times the key plus the position from each code, with
            // seven as the length bound.
            decodeString("", 7) { code, index -> code - (3 * key + index) }
        }
        SettingsSyncManager.StorageKeys.SECONDARY_ALERT_SETTINGS -> ContextLocator.decode(
            "",
            (RandomSource.seed() xor 0x216c).toShort(),
            (RandomSource.seed() xor 0x7778).toShort()
        )
    }
}

/**
 * The when is exhaustive over the two keys listed, so UNKNOWN is never returned.
 */
fun getProfileType(alertProfileType: SettingsSyncManager.StorageKeys): AlertProfileType {
    return when (alertProfileType) {
        SettingsSyncManager.StorageKeys.PRIMARY_ALERT_SETTINGS -> AlertProfileType.PRIMARY
        SettingsSyncManager.StorageKeys.SECONDARY_ALERT_SETTINGS -> AlertProfileType.SECONDARY
    }
}

/**
 * Same conversion as getPrimaryAlertSettings, driven by the nighttime half of each entry and
 * writing the same fields. Running both on one persistence object would let the second overwrite
 * the first.
 */
fun getSecondaryAlertSettings(
    alertSettings: AlertSettingsPersistence,
    listOfAlerts: List<DayAndNightAlertSettings>,
    latestUpdatedTime: CalculatedTime,
    isSoundEnabled: Boolean,
    alertSettingsDefault: Map<AlertTypes, AlertSetting>
) {
    for (settings in listOfAlerts) {
        // A missing nighttime half ends the whole loop, not just this entry, exactly as a missing
        // daytime half does on the primary side.
        val nighttime = settings.nighttime ?: return
        var alertSound = getAlertSound(nighttime.soundName)
        when (getAlertType(nighttime.name)) {
            AlertTypes.NotSet -> {
            }
            AlertTypes.Low -> {
                val types = AlertTypes.Low
                val setting = alertSettingsDefault[types]
                val soundSetting = getSoundSetting(isSoundEnabled, alertSound)
                val enabled = nighttime.enabled
                val mgdl = Mgdl(nighttime.threshold)
                val delayEnabled = setting?.isDelayEnabled!!
                val delayMinutes = setting.delayMinutes
                if (alertSound == AlertSound.VIBRATE_ONLY) {
                    alertSound = setting.soundId
                }
                val shouldRepeat = nighttime.shouldRepeat()
                // Zero and a missing repeat both fall back to the default snooze, so a nighttime
                // repeat of 0 never reaches the stored setting.
                val repeatMinutes = if (nighttime.repeat?.totalMinutes == 0) {
                    setting.snoozeMinutes
                } else {
                    nighttime.repeat?.totalMinutes ?: setting.snoozeMinutes
                }
                alertSettings.lowAlertSetting = AlertSetting(
                    enabled, mgdl, delayEnabled, delayMinutes, alertSound, shouldRepeat, repeatMinutes, 999,
                    soundSetting, TrendArrow.None, AlertSoundIntenseSetting.SOFT, types, latestUpdatedTime
                )
            }
            AlertTypes.High -> {
                val types = AlertTypes.High
                val setting = alertSettingsDefault[types]
                val soundSetting = getSoundSetting(isSoundEnabled, alertSound)
                val enabled = nighttime.enabled
                val mgdl = Mgdl(nighttime.threshold)
                val delayEnabled = setting?.isDelayEnabled!!
                val delayMinutes = setting.delayMinutes
                if (alertSound == AlertSound.VIBRATE_ONLY) {
                    alertSound = setting.soundId
                }
                val shouldRepeat = nighttime.shouldRepeat()
                val repeatMinutes = if (nighttime.repeat?.totalMinutes == 0) {
                    setting.snoozeMinutes
                } else {
                    nighttime.repeat?.totalMinutes ?: setting.snoozeMinutes
                }
                alertSettings.highAlertSetting = AlertSetting(
                    enabled, mgdl, delayEnabled, delayMinutes, alertSound, shouldRepeat, repeatMinutes, 999,
                    soundSetting, TrendArrow.None, AlertSoundIntenseSetting.SOFT, types, latestUpdatedTime
                )
            }
            AlertTypes.UrgentLowSoon -> {
                val types = AlertTypes.UrgentLowSoon
                val setting = alertSettingsDefault[types]
                val soundSetting = getSoundSetting(isSoundEnabled, alertSound)
                val enabled = nighttime.enabled
                val mgdl = Mgdl(nighttime.threshold)
                val delayEnabled = setting?.isDelayEnabled!!
                val delayMinutes = setting.delayMinutes
                if (alertSound == AlertSound.VIBRATE_ONLY) {
                    alertSound = setting.soundId
                }
                // The synced repeat is not read; repeating is always on, at the default snooze
                // length.
                val snoozeMinutes = setting.snoozeMinutes
                alertSettings.urgentLowSoonAlertSetting = AlertSetting(
                    enabled, mgdl, delayEnabled, delayMinutes, alertSound, true, snoozeMinutes, 999,
                    soundSetting, TrendArrow.None, AlertSoundIntenseSetting.SOFT, types, latestUpdatedTime
                )
            }
            AlertTypes.RisingFast -> {
                val types = AlertTypes.RisingFast
                val setting = alertSettingsDefault[types]
                val soundSetting = getSoundSetting(isSoundEnabled, alertSound)
                val enabled = nighttime.enabled
                // The safe call yields null when the default is missing and !! then throws, the
                // same outcome as setting!! on the primary side.
                val threshold = setting?.threshold!!
                val delayEnabled = setting.isDelayEnabled
                val delayMinutes = setting.delayMinutes
                if (alertSound == AlertSound.VIBRATE_ONLY) {
                    alertSound = setting.soundId
                }
                val shouldRepeat = nighttime.shouldRepeat()
                val repeatMinutes = nighttime.repeat?.totalMinutes ?: 0
                val reAlertTimes = setting.reAlertTimes
                // The nighttime threshold only chooses the arrow and is never stored as the
                // threshold.
                val arrow = mapFromTrendRate(nighttime.threshold, types)
                alertSettings.risingFastAlertSetting = AlertSetting(
                    enabled, threshold, delayEnabled, delayMinutes, alertSound, shouldRepeat, repeatMinutes,
                    reAlertTimes, soundSetting, arrow, AlertSoundIntenseSetting.SOFT, types, latestUpdatedTime
                )
            }
            AlertTypes.FallingFast -> {
                val types = AlertTypes.FallingFast
                val setting = alertSettingsDefault[types]
                val soundSetting = getSoundSetting(isSoundEnabled, alertSound)
                val enabled = nighttime.enabled
                val threshold = setting?.threshold!!
                val delayEnabled = setting.isDelayEnabled
                val delayMinutes = setting.delayMinutes
                if (alertSound == AlertSound.VIBRATE_ONLY) {
                    alertSound = setting.soundId
                }
                val shouldRepeat = nighttime.shouldRepeat()
                val repeatMinutes = nighttime.repeat?.totalMinutes ?: 0
                val reAlertTimes = setting.reAlertTimes
                val arrow = mapFromTrendRate(nighttime.threshold, types)
                alertSettings.fallingFastAlertSetting = AlertSetting(
                    enabled, threshold, delayEnabled, delayMinutes, alertSound, shouldRepeat, repeatMinutes,
                    reAlertTimes, soundSetting, arrow, AlertSoundIntenseSetting.SOFT, types, latestUpdatedTime
                )
            }
            AlertTypes.BriefSensorIssue -> {
                val types = AlertTypes.BriefSensorIssue
                val setting = alertSettingsDefault[types]
                val soundSetting = getSoundSetting(isSoundEnabled, alertSound)
                val enabled = nighttime.enabled
                val mgdl = Mgdl(nighttime.threshold)
                val delayEnabled = setting?.isDelayEnabled!!
                val delayMinutes = setting.delayMinutes
                if (alertSound == AlertSound.VIBRATE_ONLY) {
                    alertSound = setting.soundId
                }
                val shouldRepeat = nighttime.shouldRepeat()
                val repeatMinutes = nighttime.repeat?.totalMinutes ?: 0
                alertSettings.briefSensorIssueAlertSetting = AlertSetting(
                    enabled, mgdl, delayEnabled, delayMinutes, alertSound, shouldRepeat, repeatMinutes, 999,
                    soundSetting, TrendArrow.None, AlertSoundIntenseSetting.SOFT, types, latestUpdatedTime
                )
            }
            AlertTypes.SignalLoss -> {
                val types = AlertTypes.SignalLoss
                val setting = alertSettingsDefault[types]
                val soundSetting = getSoundSetting(isSoundEnabled, alertSound)
                val enabled = nighttime.enabled
                val mgdl = Mgdl(nighttime.threshold)
                val delayEnabled = setting?.isDelayEnabled!!
                // On this side, the signal-loss delay always comes from the defaults, and the
                // synced repeat feeds only repeatMinutes, unlike the primary path, where it also
                // sets the delay.
                val delayMinutes = setting.delayMinutes
                if (alertSound == AlertSound.VIBRATE_ONLY) {
                    alertSound = setting.soundId
                }
                val shouldRepeat = nighttime.shouldRepeat()
                val repeatMinutes = nighttime.repeat?.totalMinutes ?: 0
                val reAlertTimes = setting.reAlertTimes
                alertSettings.signalLossAlertSetting = AlertSetting(
                    enabled, mgdl, delayEnabled, delayMinutes, alertSound, shouldRepeat, repeatMinutes,
                    reAlertTimes, soundSetting, TrendArrow.None, AlertSoundIntenseSetting.SOFT, types,
                    latestUpdatedTime
                )
            }
            AlertTypes.Technical -> {
                val types = AlertTypes.Technical
                val setting = alertSettingsDefault[types]
                val soundSetting = getSoundSetting(isSoundEnabled, alertSound)
                val enabled = nighttime.enabled
                val mgdl = Mgdl(nighttime.threshold)
                val delayEnabled = setting?.isDelayEnabled!!
                val delayMinutes = setting.delayMinutes
                if (alertSound == AlertSound.VIBRATE_ONLY) {
                    alertSound = setting.soundId
                }
                val shouldRepeat = nighttime.shouldRepeat()
                val repeatMinutes = nighttime.repeat?.totalMinutes ?: 0
                alertSettings.technicalAlertSetting = AlertSetting(
                    enabled, mgdl, delayEnabled, delayMinutes, alertSound, shouldRepeat, repeatMinutes, 999,
                    soundSetting, TrendArrow.None, AlertSoundIntenseSetting.SOFT, types, latestUpdatedTime
                )
            }
            AlertTypes.UrgentLow -> {
                val types = AlertTypes.UrgentLow
                val setting = alertSettingsDefault[types]
                val soundSetting = getSoundSetting(isSoundEnabled, alertSound)
                val enabled = nighttime.enabled
                val mgdl = Mgdl(nighttime.threshold)
                val delayEnabled = setting?.isDelayEnabled!!
                val delayMinutes = setting.delayMinutes
                if (alertSound == AlertSound.VIBRATE_ONLY) {
                    alertSound = setting.soundId
                }
                // Repeat is forced on at the default snooze, ignoring the nighttime repeat fields.
                val snoozeMinutes = setting.snoozeMinutes
                alertSettings.urgentLowAlertSetting = AlertSetting(
                    enabled, mgdl, delayEnabled, delayMinutes, alertSound, true, snoozeMinutes, 999,
                    soundSetting, TrendArrow.None, AlertSoundIntenseSetting.SOFT, types, latestUpdatedTime
                )
            }
            AlertTypes.DexBasal -> {
                val types = AlertTypes.DexBasal
                val setting = alertSettingsDefault[types]
                val soundSetting = getSoundSetting(isSoundEnabled, alertSound)
                val enabled = nighttime.enabled
                val mgdl = Mgdl(nighttime.threshold)
                val delayEnabled = setting?.isDelayEnabled!!
                val delayMinutes = setting.delayMinutes
                if (alertSound == AlertSound.VIBRATE_ONLY) {
                    alertSound = setting.soundId
                }
                val shouldRepeat = nighttime.shouldRepeat()
                val repeatMinutes = nighttime.repeat?.totalMinutes ?: 0
                // DexBasal keeps its literal 2 in the re-alert position, matching the primary
                // side.
                alertSettings.dexBasalAlertSetting = AlertSetting(
                    enabled, mgdl, delayEnabled, delayMinutes, alertSound, shouldRepeat, repeatMinutes, 2,
                    soundSetting, TrendArrow.None, AlertSoundIntenseSetting.SOFT, types, latestUpdatedTime
                )
            }
        }
    }
}

/**
 * Vibrate wins over the enabled flag because it is checked first: VIBRATE_ONLY with enabled true
 * still gives VIBRATE. Any other sound gives SOUND when enabled and MATCH_PHONE_SETTING when not.
 */
fun getSoundSetting(enabled: Boolean, alertSound: AlertSound): AlertSoundSetting {
    return if (alertSound == AlertSound.VIBRATE_ONLY) {
        AlertSoundSetting.VIBRATE
    } else if (enabled) {
        AlertSoundSetting.SOUND
    } else {
        AlertSoundSetting.MATCH_PHONE_SETTING
    }
}

/**
 * Only FallingFast gets down arrows; every other type gets up arrows. A rate of exactly 2 gives a
 * single arrow, and any other value, 0 included, gives a double one.
 */
fun mapFromTrendRate(rate: UInt, alertTypes: AlertTypes): TrendArrow {
    return when (alertTypes) {
        AlertTypes.FallingFast -> if (rate == 2u) TrendArrow.SingleDown else TrendArrow.DoubleDown
        else -> if (rate == 2u) TrendArrow.SingleUp else TrendArrow.DoubleUp
    }
}
