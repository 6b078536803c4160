package com.fendaria.coresdk.cgmkit.cloudservices.settingssyncmanager.models

import com.fendaria.cgmfoundation.systemstate.alertsmap.AlertIdentifier
import com.fendaria.cgmfoundation.systemstate.txsessionstate.TrendArrow
import com.fendaria.cgmfoundation.timeprovider.CalculatedTime
import com.fendaria.cgmfoundation.unitofmeasure.Mgdl
import com.fendaria.coresdk.cgmkit.dexlog.IDeveloperLogger
import com.fendaria.coresdk.cgmkit.persistence.alerts.AlertSetting
import com.fendaria.coresdk.cgmkit.persistence.alerts.AlertSettingsPersistence
import com.fendaria.coresdk.cgmkit.persistence.alerts.AlertTypes
import com.fendaria.coresdk.cgmkit.persistence.uiutils.AlertProfileType
import com.fendaria.coresdk.cgmkit.persistence.uiutils.AlertSound
import com.fendaria.coresdk.cgmkit.persistence.uiutils.alertssettings.AlertSoundIntenseSetting
import com.fendaria.coresdk.cgmkit.persistence.uiutils.alertssettings.AlertSoundSetting
import com.fendaria.sdkutils.reflect.CharCodec
import com.fendaria.sdkutils.reflect.LabelDecoder
import com.fendaria.sdkutils.reflect.MessageDecoder
import com.fendaria.sdkutils.reflect.MessageSeed
import com.fendaria.sdkutils.reflect.PrefixSeed
import com.fendaria.sdkutils.reflect.SingleKeyDecoder
import com.fendaria.sdkutils.reflect.StringCursor
import com.fendaria.sdkutils.reflect.TagSeed
import com.google.gson.annotations.SerializedName
import java.util.concurrent.TimeUnit

data class AlertProfileServerModel(

    @SerializedName("alert_profile_type")
    val alertProfileType: Int,

    @SerializedName("profile_name")
    val profileName: String,

    @SerializedName("days_enabled")
    val daysEnabled: Int?,

    @SerializedName("start_time_seconds")
    val startTimeSeconds: Double?,

    @SerializedName("end_time_seconds")
    val endTimeSeconds: Double?,

    @SerializedName("settings")
    val settings: List<AlertSettingServerModel>,

    @SerializedName("is_schedule_enabled")
    val isScheduleEnabled: Boolean?,

    @SerializedName("is_enabled")
    val isEnabled: Boolean
) {
    companion object {
        fun AlertProfileServerModel.toPersistence(localSlotMapper: CalculatedTime, existingAlertSettings: Map<AlertTypes, AlertSetting>, developerLogger: IDeveloperLogger): AlertSettingsPersistence {
            val alertSettingsPersistence = AlertSettingsPersistence(existingAlertSettings)

            alertSettingsPersistence.displayProfileName = profileName

            alertSettingsPersistence.alertProfileType = when (alertProfileType) {
                1 -> AlertProfileType.SECONDARY
                else -> AlertProfileType.PRIMARY
            }


            alertSettingsPersistence.isSchedulingEnabled = isScheduleEnabled ?: false
            alertSettingsPersistence.alertSchedule = mapToAlertSchedule(daysEnabled, startTimeSeconds, endTimeSeconds)

            alertSettingsPersistence.lastModifiedTime = localSlotMapper
            alertSettingsPersistence.lastSyncTime = localSlotMapper

            for (serverSetting in settings) {
                when (val identifier = AlertIdentifier.allAlertIdentifiers.firstOrNull { it.code == serverSetting.alertIdentifier }) {
                    AlertIdentifier.UrgentLowGlucose -> {
                        alertSettingsPersistence.urgentLowAlertSetting = AlertSetting(
                            serverSetting.isEnabled,
                            serverSetting.level?.let { Mgdl(it.toUInt()) },
                            serverSetting.delayEnabled ?: false,
                            TimeUnit.SECONDS.toMinutes(serverSetting.delayLengthSeconds?.toLong() ?: 0L).toInt(),
                            getSound(AlertTypes.UrgentLow, existingAlertSettings, serverSetting),
                            serverSetting.snoozeEnabled ?: false,
                            TimeUnit.SECONDS.toMinutes(serverSetting.snoozeLengthSeconds?.toLong() ?: 0L).toInt(),
                            999,
                            mapToSoundSetting(serverSetting.soundPreference),
                            serverSetting.rate?.let { mapFromTrendRate(it, AlertTypes.UrgentLow) } ?: TrendArrow.None,
                            mapToSoundIntensity(serverSetting.soundIntensity),
                            AlertTypes.UrgentLow,
                            localSlotMapper
                        )
                    }
                    AlertIdentifier.UrgentLowSoonGlucose -> {
                        alertSettingsPersistence.urgentLowSoonAlertSetting = AlertSetting(
                            serverSetting.isEnabled,
                            serverSetting.level?.let { Mgdl(it.toUInt()) },
                            serverSetting.delayEnabled ?: false,
                            TimeUnit.SECONDS.toMinutes(serverSetting.delayLengthSeconds?.toLong() ?: 0L).toInt(),
                            getSound(AlertTypes.UrgentLowSoon, existingAlertSettings, serverSetting),
                            serverSetting.snoozeEnabled ?: false,
                            TimeUnit.SECONDS.toMinutes(serverSetting.snoozeLengthSeconds?.toLong() ?: 0L).toInt(),
                            999,
                            mapToSoundSetting(serverSetting.soundPreference),
                            serverSetting. rate?.let { mapFromTrendRate(it, AlertTypes.UrgentLowSoon) } ?: TrendArrow.None,
                            mapToSoundIntensity(serverSetting.soundIntensity),
                            AlertTypes.UrgentLowSoon,
                            localSlotMapper
                        )
                    }
                    AlertIdentifier.LowGlucose -> {
                        alertSettingsPersistence.lowAlertSetting = AlertSetting(
                            serverSetting.isEnabled,
                            serverSetting.level?.let { Mgdl(it.toUInt()) },
                            serverSetting.delayEnabled ?: false,
                            TimeUnit.SECONDS.toMinutes(serverSetting.delayLengthSeconds?.toLong() ?: 0L).toInt(),
                            getSound(AlertTypes.Low, existingAlertSettings, serverSetting),
                            serverSetting.snoozeEnabled ?: false,
                            TimeUnit.SECONDS.toMinutes(serverSetting.snoozeLengthSeconds?.toLong() ?: 0L).toInt(),
                            999,
                            mapToSoundSetting(serverSetting.soundPreference),
                            serverSetting. rate?.let { mapFromTrendRate(it, AlertTypes.Low) } ?: TrendArrow.None,
                            mapToSoundIntensity(serverSetting.soundIntensity),
                            AlertTypes.Low,
                            localSlotMapper
                        )
                    }
                    AlertIdentifier.HighGlucose -> {
                        alertSettingsPersistence.highAlertSetting = AlertSetting(
                            serverSetting.isEnabled,
                            serverSetting.level?.let { Mgdl(it.toUInt()) },
                            serverSetting.delayEnabled ?: false,
                            TimeUnit.SECONDS.toMinutes(serverSetting.delayLengthSeconds?.toLong() ?: 0L).toInt(),
                            getSound(AlertTypes.High, existingAlertSettings, serverSetting),
                            serverSetting.snoozeEnabled ?: false,
                            TimeUnit.SECONDS.toMinutes(serverSetting.snoozeLengthSeconds?.toLong() ?: 0L).toInt(),
                            999,
                            mapToSoundSetting(serverSetting.soundPreference),
                            serverSetting. rate?.let { mapFromTrendRate(it, AlertTypes.High) } ?: TrendArrow.None,
                            mapToSoundIntensity(serverSetting.soundIntensity),
                            AlertTypes.High,
                            localSlotMapper
                        )
                    }
                    AlertIdentifier.SignalLoss -> {
                        alertSettingsPersistence.signalLossAlertSetting = AlertSetting(
                            serverSetting.isEnabled,
                            serverSetting.level?.let { Mgdl(it.toUInt()) },
                            serverSetting.delayEnabled ?: false,
                            TimeUnit.SECONDS.toMinutes(serverSetting.delayLengthSeconds?.toLong() ?: 0L).toInt(),
                            getSound(AlertTypes.SignalLoss, existingAlertSettings, serverSetting),
                            serverSetting.snoozeEnabled ?: false,
                            TimeUnit.SECONDS.toMinutes(serverSetting.snoozeLengthSeconds?.toLong() ?: 0L).toInt(),
                            5,
                            mapToSoundSetting(serverSetting.soundPreference),
                            serverSetting. rate?.let { mapFromTrendRate(it, AlertTypes.SignalLoss) } ?: TrendArrow.None,
                            mapToSoundIntensity(serverSetting.soundIntensity),
                            AlertTypes.SignalLoss,
                            localSlotMapper
                        )
                    }
                    AlertIdentifier.BriefSensorIssue -> {
                        alertSettingsPersistence.briefSensorIssueAlertSetting = AlertSetting(
                            serverSetting.isEnabled,
                            serverSetting.level?.let { Mgdl(it.toUInt()) },
                            serverSetting.delayEnabled ?: false,
                            TimeUnit.SECONDS.toMinutes(serverSetting.delayLengthSeconds?.toLong() ?: 0L).toInt(),
                            getSound(AlertTypes.BriefSensorIssue, existingAlertSettings, serverSetting),
                            serverSetting.snoozeEnabled ?: false,
                            TimeUnit.SECONDS.toMinutes(serverSetting.snoozeLengthSeconds?.toLong() ?: 0L).toInt(),
                            999,
                            mapToSoundSetting(serverSetting.soundPreference),
                            serverSetting. rate?.let { mapFromTrendRate(it, AlertTypes.BriefSensorIssue) } ?: TrendArrow.None,
                            mapToSoundIntensity(serverSetting.soundIntensity),
                            AlertTypes.BriefSensorIssue,
                            localSlotMapper
                        )
                    }
                    AlertIdentifier.RisingFastGlucose -> {
                        alertSettingsPersistence.risingFastAlertSetting = AlertSetting(
                            serverSetting.isEnabled,
                            serverSetting.level?.let { Mgdl(it.toUInt()) },
                            serverSetting.delayEnabled ?: false,
                            TimeUnit.SECONDS.toMinutes(serverSetting.delayLengthSeconds?.toLong() ?: 0L).toInt(),
                            getSound(AlertTypes.RisingFast, existingAlertSettings, serverSetting),
                            serverSetting.snoozeEnabled ?: false,
                            TimeUnit.SECONDS.toMinutes(serverSetting.snoozeLengthSeconds?.toLong() ?: 0L).toInt(),
                            2,
                            mapToSoundSetting(serverSetting.soundPreference),
                            serverSetting. rate?.let { mapFromTrendRate(it, AlertTypes.RisingFast) } ?: TrendArrow.None,
                            mapToSoundIntensity(serverSetting.soundIntensity),
                            AlertTypes.RisingFast,
                            localSlotMapper
                        )
                    }
                    AlertIdentifier.FallingFastGlucose -> {
                        alertSettingsPersistence.fallingFastAlertSetting = AlertSetting(
                            serverSetting.isEnabled,
                            serverSetting.level?.let { Mgdl(it.toUInt()) },
                            serverSetting.delayEnabled ?: false,
                            TimeUnit.SECONDS.toMinutes(serverSetting.delayLengthSeconds?.toLong() ?: 0L).toInt(),
                            getSound(AlertTypes.FallingFast, existingAlertSettings, serverSetting),
                            serverSetting.snoozeEnabled ?: false,
                            TimeUnit.SECONDS.toMinutes(serverSetting.snoozeLengthSeconds?.toLong() ?: 0L).toInt(),
                            2,
                            mapToSoundSetting(serverSetting.soundPreference),
                            serverSetting. rate?.let { mapFromTrendRate(it, AlertTypes.FallingFast) } ?: TrendArrow.None,
                            mapToSoundIntensity(serverSetting.soundIntensity),
                            AlertTypes.FallingFast,
                            localSlotMapper
                        )
                    }
                    AlertIdentifier.SensorFailed -> {
                        alertSettingsPersistence.technicalAlertSetting = AlertSetting(
                            serverSetting.isEnabled,
                            serverSetting.level?.let { Mgdl(it.toUInt()) },
                            serverSetting.delayEnabled ?: false,
                            TimeUnit.SECONDS.toMinutes(serverSetting.delayLengthSeconds?.toLong() ?: 0L).toInt(),
                            getSound(AlertTypes.Technical, existingAlertSettings, serverSetting),
                            serverSetting.snoozeEnabled ?: false,
                            TimeUnit.SECONDS.toMinutes(serverSetting.snoozeLengthSeconds?.toLong() ?: 0L).toInt(),
                            0,
                            mapToSoundSetting(serverSetting.soundPreference),
                            serverSetting. rate?.let { mapFromTrendRate(it, AlertTypes.Technical) } ?: TrendArrow.None,
                            mapToSoundIntensity(serverSetting.soundIntensity),
                            AlertTypes.Technical,
                            localSlotMapper
                        )
                    }
                    AlertIdentifier.DexBasal -> {
                        alertSettingsPersistence.dexBasalAlertSetting = AlertSetting(
                            serverSetting.isEnabled,
                            serverSetting.level?.let { Mgdl(it.toUInt()) },
                            serverSetting.delayEnabled ?: false,
                            TimeUnit.SECONDS.toMinutes(serverSetting.delayLengthSeconds?.toLong() ?: 0L).toInt(),
                            getSound(AlertTypes.DexBasal, existingAlertSettings, serverSetting),
                            serverSetting.snoozeEnabled ?: false,
                            TimeUnit.SECONDS.toMinutes(serverSetting.snoozeLengthSeconds?.toLong() ?: 0L).toInt(),
                            2,
                            mapToSoundSetting(serverSetting.soundPreference),
                            serverSetting. rate?.let { mapFromTrendRate(it, AlertTypes.DexBasal) } ?: TrendArrow.None,
                            mapToSoundIntensity(serverSetting.soundIntensity),
                            AlertTypes.DexBasal,
                            localSlotMapper
                        )
                    }
                    else -> {
                        // Builds the log tag from its encoded form
                        val tagKey = (TagSeed.value() xor 0x586f).toShort()
                        val tagChars = IntArray(23)
                        val tagCursor = StringCursor("")
                        var tagLength = 0
                        while (tagCursor.hasNext()) {
                            val codePoint = tagCursor.next()
                            val codec = CharCodec.forCodePoint(codePoint)
                            tagChars[tagLength] = codec.fromValue(tagKey + tagLength + codec.toValue(codePoint))
                            tagLength++
                        }
                        val developerLogTag = String(tagChars, 0, tagLength)
                        if (identifier == null) {
                            val labelKey = (MessageSeed.value() xor 0xffffdce6.toInt()).toShort()
                            val labelSeed = MessageSeed.value()
                            developerLogger.e(
                                developerLogTag,
                                LabelDecoder.decode("", labelKey, ((labelSeed.inv() or 0x6f68) and (labelSeed or 0xffff9097.toInt())).toShort()) + serverSetting.alertIdentifier
                            )
                        } else {
                            val isNewAlertAddedToAlertIdentifierEnum: Boolean = when (identifier) {
                                AlertIdentifier.HighGlucose,
                                AlertIdentifier.LowGlucose,
                                AlertIdentifier.UrgentLowGlucose,
                                AlertIdentifier.SignalLoss,
                                AlertIdentifier.BriefSensorIssue,
                                AlertIdentifier.RisingFastGlucose,
                                AlertIdentifier.FallingFastGlucose,
                                AlertIdentifier.UrgentLowSoonGlucose -> true
                                else -> false
                            }
                            val developerLogMessage = SingleKeyDecoder.decode("", (PrefixSeed.value() xor 0x7474).toShort())
                            if (!isNewAlertAddedToAlertIdentifierEnum) {
                                val identifierText = identifier.toString()
                                val firstSeed = MessageSeed.value()
                                val secondSeed = MessageSeed.value()
                                developerLogger.d(
                                    developerLogTag,
                                    developerLogMessage + identifierText + MessageDecoder.decode(
                                        "",
                                        ((firstSeed.inv() or 0x35c) and (firstSeed or 0xfffffca3.toInt())).toShort(),
                                        ((secondSeed.inv() and 0x6290.inv()) or (0x6290 and secondSeed)).toShort()
                                    )
                                )
                            } else {
                                developerLogger.e(
                                    developerLogTag,
                                    developerLogMessage + identifier + SingleKeyDecoder.unmask("", (MessageSeed.value() xor 0xffffaf91.toInt()).toShort())
                                )
                            }
                        }
                    }
                }
            }

            return alertSettingsPersistence
        }

        private fun getSound(alertType: AlertTypes, currentAlertSettings: Map<AlertTypes, AlertSetting>, serverSetting: AlertSettingServerModel?): AlertSound {
            val sound = serverSetting?.sound

            if (sound == null) {
                val previousSound = currentAlertSettings[alertType]?.sound
                if (previousSound != null) {
                    return previousSound
                }
                val defaultSound = AlertSettingsPersistence.defaultAlertSettings[alertType]?.sound
                if (defaultSound != null) {
                    return defaultSound
                }
                return AlertSound.def
            }

            when (sound) {
                -100 -> return AlertSound.Default
                255 -> return AlertSound.Fendaria
                0 -> return AlertSound.Beep
                1 -> return AlertSound.Chirp
                2 -> return AlertSound.Glass
                3 -> return AlertSound.SoftBells
                4 -> return AlertSound.Harp
            }

            return AlertSound.SystemDefaultBeep
        }

        private fun mapToSoundSetting(valueFromServer: Int): AlertSoundSetting {
            for (alertSoundSetting in AlertSoundSetting.values()) {
                if (alertSoundSetting.valueFromServer == valueFromServer) {
                    return alertSoundSetting
                }
            }
            return AlertSoundSetting.AUTO
        }

        private fun mapToSoundIntensity(valueFromServer: Int): AlertSoundIntenseSetting {
            for (alertSoundIntenseSetting in AlertSoundIntenseSetting.values()) {
                if (alertSoundIntenseSetting.valueFromServer == valueFromServer) {
                    return alertSoundIntenseSetting
                }
            }

            return AlertSoundIntenseSetting.MEDIUM
        }

        private fun mapFromTrendRate(rate: Int, alertTypes: AlertTypes): TrendArrow? {
            val defaultValueNotSynced = AlertSettingsPersistence.defaultAlertSettings[alertTypes]?.alertTrend?.isTrendValueDefaultNotSyncedAssigned ?: false
            if (defaultValueNotSynced) return TrendArrow.None

            for (arrow in TrendArrow.values()) {
                if (arrow.valueFromServer == rate) {
                    return arrow
                }
            }

            return TrendArrow.None
        }

        private fun mapToAlertSchedule(valueFromServer: Int?, startTimeSeconds: Double?, endTimeSeconds: Double?): AlertSchedule {
            val minutesInDay = 1440
            val startMinutes = startTimeSeconds?.let { (it / 60).toInt() } ?: 0
            val endMinutes = endTimeSeconds?.let { (it / 60).toInt() } ?: 0

            return AlertSchedule(
                daysToSchedule = valueFromServer ?: 0,
                startMinutes = startMinutes,
                endMinutes = endMinutes,
                minutesInDay = minutesInDay
            )
        }
    }
}
