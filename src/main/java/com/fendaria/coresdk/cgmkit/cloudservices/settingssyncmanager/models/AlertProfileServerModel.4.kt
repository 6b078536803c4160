package com.fendaria.coresdk.cgmkit.cloudservices.settingssyncmanager.models

import com.fendaria.cgmfoundation.systemstate.alertsmap.AlertIdentifier
import com.fendaria.cgmfoundation.systemstate.txsessionstate.TrendArrow
import com.fendaria.coresdk.cgmkit.persistence.alerts.AlertSetting
import com.fendaria.coresdk.cgmkit.persistence.uiutils.AlertSound
import com.fendaria.coresdk.cgmkit.persistence.uiutils.alertssettings.AlertSoundIntenseSetting
import com.fendaria.coresdk.cgmkit.persistence.uiutils.alertssettings.AlertSoundSetting
import com.fendaria.sdkutils.reflect.KeyTable
import com.fendaria.sdkutils.reflect.CryptoUtils
import com.fendaria.sdkutils.reflect.MersenneTwister
import com.fendaria.sdkutils.reflect.PayloadLoader
import com.fendaria.sdkutils.reflect.CipherUtils
import com.fendaria.sdkutils.reflect.CharacterSet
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

data class AlertProfileServerModel (
    val profileId: Byte,
    val dashBoardMessageAlertSetting: AlertSettingServerModel,
    val signalLossAlertSetting: AlertSettingServerModel,
    val systemAlertSetting: AlertSettingServerModel,
    val technicalAlertSetting: AlertSettingServerModel,
    val highAlertSetting: AlertSettingServerModel,
    val lowAlertSetting: AlertSettingServerModel,
    val urgentLowAlertSetting: AlertSettingServerModel,
    val urgentLowSoonAlertSetting: AlertSettingServerModel,
    val fallRateAlertSetting: AlertSettingServerModel,
    val riseRateAlertSetting: AlertSettingServerModel
): DexJSONSerializable {

    override fun isValid(): Boolean {
        profileId.apply {
            if (!inRangeOf(0, 4)) return false
        }
        if (dashBoardMessageAlertSetting.isValid().not()) {return false}
        if (signalLossAlertSetting.isValid().not()) {return false}
        if (systemAlertSetting.isValid().not()) {return false}
        if (technicalAlertSetting.isValid().not()) {return false}
        if (highAlertSetting.isValid().not()) {return false}
        if (lowAlertSetting.isValid().not()) {return false}
        if (urgentLowAlertSetting.isValid().not()) {return false}
        if (urgentLowSoonAlertSetting.isValid().not()) {return false}
        if (fallRateAlertSetting.isValid().not()) {return false}
        if (riseRateAlertSetting.isValid().not()) {return false}
        return true
    }

    companion object {

        // Decodes an obfuscated string one code point at a time into a buffer of the given size.
        private fun decodeString(encoded: String, size: Int, transform: (Int, Int) -> Int): String {
            val codes = IntArray(size)
            val cursor = StringCursor(encoded)
            var index = 0
            while (cursor.hasNext()) {
                val codePoint = cursor.next()
                val charset = CharacterSet.forChar(codePoint)
                codes[index] = charset.charOf(transform(charset.codeOf(codePoint), index))
                index++
            }
            return String(codes, 0, index)
        }

        private fun tableKey(index: Int): Int = KeyTable.keys[index % KeyTable.keys.size].toInt()

        // Selector 7 builds the server model from (AlertSetting, AlertIdentifier); other selectors are handled elsewhere.
        private fun buildServerModel(i: Int, vararg os: Any?): Any? {
            val selector = i % (ValueCache.key() xor 0xdaf37513.toInt())
            if (selector != 7) {
                return toPersistence(selector, *os)
            }
            val alertSetting = os[0] as AlertSetting
            val identifier = os[1] as AlertIdentifier
            val enabled = alertSetting.isEnabled
            val sound = when (alertSetting.soundId) {
                AlertSound.LOW_ALERT -> {
                    val key = (StateRegisters.key() xor 0x1a80).toShort().toInt()
                    decodeString("", 8) { code, index -> code - (tableKey(index) xor (key + index)) }
                }
                AlertSound.LOW -> {
                    val offset = (ValueCache.key() xor 0x4806).toShort().toInt()
                    val shift = (ValueCache.key() xor 0x3339).toShort().toInt()
                    decodeString("", 3) { code, index -> offset + index + code + shift }
                }
                AlertSound.HIGH_ALERT -> CipherStreamLoader.decode(
                    "",
                    (RandomSource3.key() xor 0x66c5).inv().toShort()
                )
                AlertSound.HIGH -> {
                    val offset = (RandomSource2.key() xor 0x4f48).toShort().toInt()
                    val shift = (RandomSource2.key() xor 0x36af).toShort().toInt()
                    decodeString("", 4) { code, index -> code - (offset + index) + shift }
                }
                AlertSound.RISE_RATE -> {
                    val offset = (RandomSource.key() xor 0x3be3).toShort().toInt()
                    val shift = (RandomSource.key() xor 0x3b03).toShort().toInt()
                    decodeString("", 10) { code, index -> offset + index + code - shift }
                }
                AlertSound.FALL_RATE -> ReflectiveDispatcher.decode(
                    "",
                    (ValueCache.key() xor 0x12bb).toShort(),
                    (ValueCache.key() xor 0x532f).toShort()
                )
                AlertSound.NERD_ALERT -> {
                    val key = (RandomSource.key() xor 0x212b).toShort().toInt()
                    decodeString("", 9) { code, index -> code - (key + key + index) }
                }
                AlertSound.BABY_CRY -> DiagnosticHelper.decode(
                    "",
                    (EntropySource.key() xor 0x3136).inv().toShort(),
                    (EntropySource.key() xor 0xffffb50c.toInt()).toShort()
                )
                AlertSound.BEEP -> TxStateHelper.decode("", (StateRegisters.key() xor 0x2f43).toShort())
                AlertSound.BLAMO_DINGS -> CryptoUtils.decode(
                    "",
                    (RandomSource.key() xor 0x3e34).toShort(),
                    (RandomSource.key() xor 0x19a1).toShort()
                )
                AlertSound.BUZZER_ALARM_CLOCK -> {
                    val key = (RandomSource2.key() xor 0x1b8b).toShort().toInt()
                    decodeString("", 16) { code, index -> (tableKey(index) xor (key + key + index)) + code }
                }
                AlertSound.DINGING -> {
                    val key = (SeedTable.key() xor 0x587b).toShort().toInt()
                    decodeString("", 7) { code, index -> key + key + index + code }
                }
                AlertSound.DOOR_BELL -> {
                    val offset = (SeedTable.key() xor 0x367f).toShort().toInt()
                    val step = (SeedTable.key() xor 0x507a).toShort().toInt()
                    decodeString("", 8) { code, index -> (tableKey(index) xor (offset + offset + index * step)) + code }
                }
                AlertSound.POLICE_SIREN -> KeyTable.unmask("", (RandomSource2.key() xor 0x3b6f).toShort())
                AlertSound.SHORT_BEEPS -> SdkUtils.decode("", (MersenneTwister.key() xor 0x43a8).toShort())
                AlertSound.SONAR_HORN -> SdkUtils.decode(
                    "",
                    (RandomSource.key() xor 0x53d5).toShort(),
                    (RandomSource.key() xor 0x79bf).toShort()
                )
                AlertSound.TACATACA -> KeyTable.decode("", (MersenneTwister.key() xor 0x426e).toShort())
                AlertSound.TRUCK_SIREN -> DiagnosticHelper.decode(
                    "",
                    (ValueCache.key() xor 0x5c4f).toShort(),
                    (ValueCache.key() xor 0x78ff).toShort()
                )
                AlertSound.UH_OH -> TxStateHelper.decode("", (RandomSource3.key() xor 0xfffff9f5.toInt()).toShort())
                AlertSound.URGENT_LOW_ALARM -> {
                    val offset = (MersenneTwister.key() xor 0x40ed).toShort().toInt()
                    val step = (MersenneTwister.key() xor 0xe46).toShort().toInt()
                    decodeString("", 14) { code, index -> code - (tableKey(index) xor (index * step + offset)) }
                }
                AlertSound.URGENT_LOW_SOON -> {
                    val key = (StateRegisters.key() xor 0x5738).toShort().toInt()
                    decodeString("", 13) { code, index -> key + key + index + code }
                }
                AlertSound.URGENT_LOW -> {
                    val key = (RandomSource2.key() xor 0x192e).toShort().toInt()
                    decodeString("", 9) { code, index -> (tableKey(index) xor (key + key + index)) + code }
                }
                AlertSound.SIGNAL_LOSS_ALERT -> CipherUtils.decode("", (SeedTable.key() xor 0x551a).toShort())
                AlertSound.G7_BRIEF_SENSOR_ISSUE_SOFT -> EnvironmentChecker.decode(
                    "",
                    (SeedTable.key() xor 0x74da).toShort(),
                    (SeedTable.key() xor 0x3f59).toShort()
                )
                AlertSound.G7_BRIEF_SENSOR_ISSUE_MEDIUM -> {
                    val offset = (RandomSource3.key() xor 0xffffaddb.toInt()).toShort().toInt()
                    val step = (RandomSource3.key() xor 0xffffde34.toInt()).toShort().toInt()
                    decodeString("", 29) { code, index -> ((index * step) xor offset) + code }
                }
                AlertSound.G7_BRIEF_SENSOR_ISSUE_INTENSE -> CipherStreamLoader.decode(
                    "",
                    (ValueCache.key() xor 0x771a).toShort()
                )
                AlertSound.G7_FALLING_FAST_SOFT -> {
                    val offset = (MersenneTwister.key() xor 0x30a5).toShort().toInt()
                    val shift = (MersenneTwister.key() xor 0x5744).toShort().toInt()
                    decodeString("", 19) { code, index -> code - (offset + index) + shift }
                }
                AlertSound.G7_FALLING_FAST_MEDIUM -> CryptoUtils.decode(
                    "",
                    (RandomSource3.key() xor 0x1fbc).inv().toShort()
                )
                AlertSound.G7_FALLING_FAST_INTENSE -> {
                    val offset = (RandomSource.key() xor 0x3fa4).toShort().toInt()
                    val shift = (RandomSource.key() xor 0x7da6).toShort().toInt()
                    decodeString("", 22) { code, index -> offset + index + code + shift }
                }
                AlertSound.G7_HIGH_SOFT -> {
                    val key = (ValueCache.key() xor 0x3bfc).toShort().toInt()
                    decodeString("", 15) { code, index -> code - (key + key + index) }
                }
                AlertSound.G7_HIGH_MEDIUM -> {
                    val key = (EntropySource.key() xor 0x4ef1).inv().toShort().toInt()
                    decodeString("", 17) { code, index -> code - (key + key + key + index) }
                }
                AlertSound.G7_HIGH_INTENSE -> {
                    val offset = (MersenneTwister.key() xor 0x5c32).toShort().toInt()
                    val shift = (MersenneTwister.key() xor 0x140a).toShort().toInt()
                    decodeString("", 18) { code, index -> offset + index + code - shift }
                }
                AlertSound.G7_LOW_SOFT -> SdkUtils.decode("", (RandomSource3.key() xor 0xfffff4b5.toInt()).toShort())
                AlertSound.G7_LOW_MEDIUM -> CipherUtils.decode("", (ValueCache.key() xor 0x1320).toShort())
                AlertSound.G7_LOW_INTENSE -> SdkUtils.decode(
                    "",
                    (SeedTable.key() xor 0x3f46).toShort(),
                    (SeedTable.key() xor 0x177f).toShort()
                )
                AlertSound.G7_RISING_FAST_SOFT -> KeyTable.decode("", (RandomSource.key() xor 0x4f3c).toShort())
                AlertSound.G7_RISING_FAST_MEDIUM -> {
                    val offset = (ValueCache.key() xor 0x2eab).toShort().toInt()
                    val shift = (ValueCache.key() xor 0x5365).toShort().toInt()
                    decodeString("", 21) { code, index -> code - (offset + index) - shift }
                }
                AlertSound.G7_RISING_FAST_INTENSE -> {
                    val key = (StateRegisters.key() xor 0x2ed3).toShort().toInt()
                    decodeString("", 22) { code, index -> key + key + key + index + code }
                }
                AlertSound.G7_SIGNAL_LOSS_SOFT -> CryptoUtils.decode(
                    "",
                    (RandomSource3.key() xor 0xffffa582.toInt()).toShort(),
                    (RandomSource3.key() xor 0xffff9245.toInt()).toShort()
                )
                AlertSound.G7_SIGNAL_LOSS_MEDIUM -> PayloadLoader.decode(
                    "",
                    (RandomSource3.key() xor 0xffffb7ed.toInt()).toShort()
                )
                AlertSound.G7_SIGNAL_LOSS_INTENSE -> DiagnosticHelper.decode(
                    "",
                    (StateRegisters.key() xor 0x3f10).toShort()
                )
                AlertSound.G7_SYSTEM_MEDIUM -> {
                    val offset = (RandomSource3.key() xor 0xffff8633.toInt()).toShort().toInt()
                    val step = (RandomSource3.key() xor 0x19cc).inv().toShort().toInt()
                    decodeString("", 18) { code, index -> (tableKey(index) xor (offset + offset + index * step)) + code }
                }
                AlertSound.G7_TECHNICAL_ALERT_SOFT -> {
                    val offset = (RandomSource.key() xor 0x6b96).toShort().toInt()
                    val step = (RandomSource.key() xor 0x39f0).toShort().toInt()
                    decodeString("", 25) { code, index -> (offset xor (index * step)) + code }
                }
                AlertSound.G7_TECHNICAL_ALERT_MEDIUM -> CipherStreamLoader.decode(
                    "",
                    (ValueCache.key() xor 0x785b).toShort()
                )
                AlertSound.G7_TECHNICAL_ALERT_INTENSE -> {
                    val offset = (RandomSource2.key() xor 0x1b7e).toShort().toInt()
                    val shift = (RandomSource2.key() xor 0x58fc).toShort().toInt()
                    decodeString("", 28) { code, index -> code - (offset + index) + shift }
                }
                AlertSound.G7_URGENT_LOW_SOFT -> {
                    val key = (ValueCache.key() xor 0x6ba4).toShort().toInt()
                    decodeString("", 20) { code, index -> code - (tableKey(index) xor (key + index)) }
                }
                AlertSound.G7_URGENT_LOW_MEDIUM -> CommandHelper.decode(
                    "",
                    (ValueCache.key() xor 0x5a68).toShort(),
                    (ValueCache.key() xor 0x38a8).toShort()
                )
                AlertSound.G7_URGENT_LOW_INTENSE -> KeyTable.unscramble("", (RandomSource.key() xor 0x5ae8).toShort())
                AlertSound.G7_URGENT_LOW_SOON_SOFT -> KeyTable.unmask(
                    "",
                    (EntropySource.key() xor 0xfffffc5d.toInt()).toShort()
                )
                AlertSound.G7_URGENT_LOW_SOON_MEDIUM -> ContextLocator.decode(
                    "",
                    (RandomSource.key() xor 0x7c45).toShort(),
                    (RandomSource.key() xor 0x75ca).toShort()
                )
                AlertSound.G7_URGENT_LOW_SOON_INTENSE -> {
                    val key = (EntropySource.key() xor 0xffff9e05.toInt()).toShort().toInt()
                    decodeString("", 27) { code, index -> key + index + code }
                }
                else -> CipherUtils.decode("", (RandomSource3.key() xor 0xffff9693.toInt()).toShort())
            }
            val setting = alertSetting.alertSoundIntenseSetting
            val intense = when (setting) {
                AlertSoundIntenseSetting.SOFT -> 0
                AlertSoundIntenseSetting.MEDIUM -> 1
                AlertSoundIntenseSetting.INTENSE -> 2
                AlertSoundIntenseSetting.NOT_USED -> 3
            }
            val enumSound = alertSetting.soundSetting
            val sounding = when (enumSound) {
                AlertSoundSetting.SOUND -> 0
                AlertSoundSetting.VIBRATE -> 1
                AlertSoundSetting.MATCH_PHONE_SETTING -> 2
                AlertSoundSetting.NOT_USED -> 3
            }
            val threshold = alertSetting.threshold?.valueInMgdl
            val rateOfChange = alertSetting.risingFallingRate
            val trend = when (rateOfChange) {
                TrendArrow.SingleUp,
                TrendArrow.SingleDown-> 2
                TrendArrow.DoubleUp,
                TrendArrow.DoubleDown -> 3
                else -> 1
            }
            val delay = alertSetting.isDelayEnabled
            val delayValue = TimeUnit.MINUTES.toSeconds(alertSetting.delayMinutes.toLong()).toDouble()
            val snooze = alertSetting.isSnoozeEnabled
            val snoozeValue = TimeUnit.MINUTES.toSeconds(alertSetting.snoozeMinutes.toLong()).toDouble()
            return AlertSettingServerModel(
                identifier.code,
                enabled,
                sound,
                intense,
                sounding,
                threshold,
                trend,
                delay,
                delayValue,
                snooze,
                snoozeValue
            )
        }
    }
}
