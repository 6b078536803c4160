package com.fendaria.coresdk.cgmkit.cloudservices.settingssyncmanager.models

import com.fendaria.cgmfoundation.systemstate.alertsmap.AlertIdentifier
import com.fendaria.cgmfoundation.systemstate.txsessionstate.TrendArrow
import com.fendaria.coresdk.cgmkit.persistence.alerts.AlertSchedule
import com.fendaria.coresdk.cgmkit.persistence.alerts.AlertSetting
import com.fendaria.coresdk.cgmkit.persistence.alerts.AlertSettingsPersistence
import com.fendaria.coresdk.cgmkit.persistence.alerts.AlertTypes
import com.fendaria.coresdk.cgmkit.persistence.uiutils.AlertProfileType
import com.fendaria.coresdk.cgmkit.persistence.uiutils.AlertSound
import com.fendaria.coresdk.cgmkit.persistence.uiutils.alertssettings.AlertSoundIntenseSetting
import com.fendaria.coresdk.cgmkit.persistence.uiutils.alertssettings.AlertSoundSetting
import com.google.gson.annotations.SerializedName

data class AlertProfileServerModel(
    @SerializedName("mobile_platform")
    val mobilePlatform: String,

    @SerializedName("sdk_version")
    val sdkVersion: String,

    @SerializedName("profile_type")
    val alertProfileType: Int,

    @SerializedName("is_enabled")
    val isEnabled: Boolean,

    @SerializedName("profile_name")
    val profileName: String,

    @SerializedName("is_schedule_enabled")
    val isScheduleEnabled: Boolean?,

    @SerializedName("days_enabled")
    val daysEnabled: Int?,

    @SerializedName("start_time_seconds")
    val startTimeSeconds: Double?,

    @SerializedName("end_time_seconds")
    val endTimeSeconds: Double?,

    @SerializedName("settings")
    val settings: List<AlertSettingServerModel>
) {

    companion object {

        private fun mapFromAlertProfileType(valueFromLocal: AlertProfileType): Int {
            return when (valueFromLocal) {
                AlertProfileType.NightVA -> 1
                AlertProfileType.DayVA -> 2
                AlertProfileType.Night3 -> 3
                AlertProfileType.Day3 -> 4
                AlertProfileType.NightVAExcludingTime -> 5
                AlertProfileType.DayVAExcludingTime -> 6
                AlertProfileType.BloodGlucoseCheck -> 7
                AlertProfileType.LowAlertBG -> 8
                AlertProfileType.Retry -> 9
            }
        }

        // One bit per weekday, Sunday in bit 0.
        private fun mapFromAlertsSchedule(alertSchedule: AlertSchedule): Int {
            var days = 0
            if (alertSchedule.isSunday) {
                days = days or 1
            }
            if (alertSchedule.isMonday) {
                days = days or 2
            }
            if (alertSchedule.isTuesday) {
                days = days or 4
            }
            if (alertSchedule.isWednesday) {
                days = days or 8
            }
            if (alertSchedule.isThursday) {
                days = days or 16
            }
            if (alertSchedule.isFriday) {
                days = days or 32
            }
            if (alertSchedule.isSaturday) {
                days = days or 64
            }
            return days
        }

        private fun mapFromSoundIntensity(valueFromAlertSettings: AlertSoundIntenseSetting): Int {
            return when (valueFromAlertSettings) {
                AlertSoundIntenseSetting.NoSound -> 0
                AlertSoundIntenseSetting.NormalNonSilentSchedule -> 1
                AlertSoundIntenseSetting.EscalatingNonSilentSchedule -> 2
            }
        }

        private fun mapFromSoundSetting(valueFromServer: AlertSoundSetting): Int {
            return when (valueFromServer) {
                AlertSoundSetting.OFF -> 0
                AlertSoundSetting.ON -> 1
                AlertSoundSetting.Escalating -> 2
            }
        }

        private fun mapFromTrendRate(rate: Int, alertTypes: AlertTypes): TrendArrow {
            if (rate == 0) {
                return TODO()
            }
            return when (alertTypes) {
                AlertTypes.RisingFastGlucose -> TODO()
                else -> TODO()
            }
        }

        private fun mapToAlertProfileType(valueFromServer: Int): AlertProfileType {
            return when (valueFromServer) {
                1 -> AlertProfileType.NightVA
                2 -> AlertProfileType.DayVA
                3 -> AlertProfileType.Night3
                4 -> AlertProfileType.Day3
                5 -> AlertProfileType.NightVAExcludingTime
                6 -> AlertProfileType.DayVAExcludingTime
                7 -> AlertProfileType.BloodGlucoseCheck
                8 -> AlertProfileType.LowAlertBG
                9 -> AlertProfileType.Retry
                else -> TODO()
            }
        }

        private fun mapToAlertSchedule(
            valueFromServer: Int?,
            startTimeSeconds: Double?,
            endTimeSeconds: Double?
        ): AlertSchedule {
            val days = valueFromServer ?: 0
            return AlertSchedule(
                isKthBitSet(days, 0),
                isKthBitSet(days, 1),
                isKthBitSet(days, 2),
                isKthBitSet(days, 3),
                isKthBitSet(days, 4),
                isKthBitSet(days, 5),
                isKthBitSet(days, 6),
                startTimeSeconds,
                endTimeSeconds,
                0,
                0
            )
        }

        private fun mapToAlertSettings(alertSetting: AlertSettingsPersistence): List<AlertSettingServerModel> {
            val models: MutableList<AlertSettingServerModel> = mutableListOf()
            models.add(
                createAlertSettingServerModel(
                    alertSetting.urgentLowSoonAlertSetting,
                    AlertIdentifier.UrgentLowSoonGlucose
                )
            )
            models.add(
                createAlertSettingServerModel(
                    alertSetting.urgentLowAlertSetting,
                    AlertIdentifier.UrgentLowGlucose
                )
            )
            models.add(
                createAlertSettingServerModel(
                    alertSetting.lowAlertSetting,
                    AlertIdentifier.LowGlucose
                )
            )
            models.add(
                createAlertSettingServerModel(
                    alertSetting.highAlertSetting,
                    AlertIdentifier.HighGlucose
                )
            )
            models.add(
                createAlertSettingServerModel(
                    alertSetting.risingFastAlertSetting,
                    AlertIdentifier.RisingFastGlucose
                )
            )
            models.add(
                createAlertSettingServerModel(
                    alertSetting.fallingFastAlertSetting,
                    AlertIdentifier.FallingFastGlucose
                )
            )
            models.add(
                createAlertSettingServerModel(
                    alertSetting.signalLossAlertSetting,
                    AlertIdentifier.SignalLoss
                )
            )
            models.add(
                createAlertSettingServerModel(
                    alertSetting.briefSensorIssueAlertSetting,
                    AlertIdentifier.BriefSensorIssue
                )
            )
            models.add(
                createAlertSettingServerModel(
                    alertSetting.technicalAlertSetting,
                    AlertIdentifier.SensorFailed
                )
            )
            models.add(
                createAlertSettingServerModel(
                    alertSetting.dexBasalAlertSetting,
                    AlertIdentifier.DexBasal
                )
            )
            return models
        }

        private fun mapToSoundIntensity(valueFromServer: Int): AlertSoundIntenseSetting {
            return when (valueFromServer) {
                0 -> AlertSoundIntenseSetting.NoSound
                1 -> AlertSoundIntenseSetting.NormalNonSilentSchedule
                2 -> AlertSoundIntenseSetting.EscalatingNonSilentSchedule
                else -> TODO()
            }
        }

        private fun mapToSoundSetting(valueFromServer: Int): AlertSoundSetting {
            return when (valueFromServer) {
                0 -> AlertSoundSetting.OFF
                1 -> AlertSoundSetting.ON
                2 -> AlertSoundSetting.Escalating
                else -> TODO()
            }
        }

        private fun mapToTrendRate(risingFallingRate: TrendArrow): Int {
            return when (risingFallingRate) {
                TrendArrow.NOT_COMPUTABLE -> TODO()
                TrendArrow.NO_ARROW -> TODO()
                TrendArrow.SOLID_UP -> TODO()
                TrendArrow.SOLID_DOWN -> TODO()
                TrendArrow.DOUBLE_UP -> TODO()
                TrendArrow.DOUBLE_DOWN -> TODO()
                TrendArrow.SINGLE_UP -> TODO()
                TrendArrow.SINGLE_DOWN -> TODO()
                TrendArrow.DIAGONAL_UP -> TODO()
                TrendArrow.DIAGONAL_DOWN -> TODO()
            }
        }

        private fun createAlertSettingServerModel(
            alertSettingType: AlertSetting,
            alertIdentifier: AlertIdentifier
        ): AlertSettingServerModel {
            return AlertSettingServerModel(
                alertSettingType.isDisabled(),
                alertIdentifier,
                alertSettingType.mValue,
                alertSettingType.mValue,
                mapFromSoundSetting(alertSettingType.mSchedule[0].sound),
                mapFromSoundIntensity(alertSettingType.mSchedule[0].intensity),
                0,
                mapToTrendRate(alertSettingType.mTrendArrow),
                0
            )
        }

        private fun getSound(
            alertTypes: AlertTypes,
            alertSettingsDefaults: Map<AlertTypes, AlertSetting>,
            alertSettingServerModel: AlertSettingServerModel
        ): AlertSound {
            return alertSettingsDefaults[alertTypes]?.let {
                when (alertTypes) {
                    AlertTypes.HighGlucose -> TODO()
                    else -> TODO()
                }
            } ?: run { AlertSound.CheckBGTone }
        }

        private fun isKthBitSet(n: Int, k: Int): Boolean {
            return 1 shl k and n != 0
        }

    }
}
