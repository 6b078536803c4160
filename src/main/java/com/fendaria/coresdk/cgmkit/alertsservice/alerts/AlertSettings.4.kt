package com.fendaria.coresdk.cgmkit.alertsservice.alerts

import com.fendaria.cgmfoundation.systemstate.alertsmap.AlertIdentifier

data class AlertSettings(
    val intervals: AlertSettingsIntervals,
    val glucoseNotificationsEnabled: Boolean,
    val glucoseAlertsEnabled: Boolean,
    val automaticSessionStart: Boolean,
    val urgentLowThresholds: ThresholdAttributes,
    val highThresholds: ThresholdAttributes,
    val lowThresholds: HysteresisThresholdAttributes,
    val highGlucoseThreshold: HysteresisThresholdAttributes,
    val rateAlerts: RateThresholdAttributes,
    val rapidRiseAlert: RateThresholdAttributes,
    val signalLossAlert: AlertAttributes,
    val briefSensorIssueAlert: AlertAttributes,
    val sensorFailedAlert: AlertAttributes,
    val sensorFailedDueToRestartAlert: AlertAttributes,
    val twentyFourHourSensorExpirationAlert: AlertAttributes,
    val sixHourSensorExpirationAlert: AlertAttributes,
    val twoHourSensorExpirationAlert: AlertAttributes,
    val thirtyMinuteSensorExpirationAlert: AlertAttributes,
    val sensorExpiredAlert: AlertAttributes,
    val transmitterExpiredAlert: AlertAttributes,
    val transmitterBatteryLowAlert: AlertAttributes,
    val transmitterErrorAlert: AlertAttributes,
    val threeWeekTxEndOfLifeAlert: AlertAttributes,
    val twoWeekTxEndOfLifeAlert: AlertAttributes,
    val lastSessionTxEndOfLifeAlert: AlertAttributes,
    val txNotPairedAlert: AlertAttributes,
    val diskSpaceLowAlert: AlertAttributes,
    val diskSpaceVeryLowAlert: AlertAttributes,
    val diskSpaceCriticalAlert: AlertAttributes,
    val bluetoothRadioDisabledAlert: AlertAttributes,
    val locationServicesDisabledAlert: AlertAttributes,
    val coarseLocationPermissionDeniedAlert: AlertAttributes,
    val txDeletedAlert: AlertAttributes,
    val txPairedAlert: AlertAttributes,
    val sensorWarmUpComplete: AlertAttributes,
    val twoHourSensorGracePeriodExpiration: AlertAttributes,
    val thirtyMinuteSensorGracePeriodExpiration: AlertAttributes,
    val sensorGracePeriodExpired: AlertAttributes,
    val calibrationNotUsedAlert: AlertAttributes,
    val timeLossAlert: AlertAttributes,
    val unrecoverableDatabaseAlert: AlertAttributes,
    val recoverableDatabaseAlert: AlertAttributes,
    val pairingTakingTooLongAlert: AlertAttributes,
    val txAlreadyPairedAlert: AlertAttributes,
    val unsupportedSensorAlert: AlertAttributes,
    val batteryLowAlert: AlertAttributes,
    val batteryVeryLowAlert: AlertAttributes,
    val batteryCriticalAlert: AlertAttributes,
    val sensorPairedDeviceNotChargingAlert: AlertAttributes,
    val dndPermissionsDeniedAlert: AlertAttributes,
    val dexBasalAlert: AlertAttributes,
    val txMalfunctionAlert: AlertAttributes,
    val completeIntroAlert: AlertAttributes
) {

    operator fun get(alertIdentifier: AlertIdentifier): AlertSettingsAttributes {
        val noAlertAlertSetting = AlertAttributes(
            enabled = false,
            vibrate = false,
            forMoreThan = ForMoreThanType.None,
            reAlert = ReAlertType.None,
            acknowledgementType = AlertAcknowledgementType.PermanentAcknowledgement
        )
        val penConnectedAlertSetting = AlertAttributes(
            enabled = true,
            vibrate = false,
            forMoreThan = ForMoreThanType.None,
            reAlert = ReAlertType.None,
            acknowledgementType = AlertAcknowledgementType.PermanentAcknowledgement
        )

        return when (alertIdentifier) {
            AlertIdentifier.UrgentLowGlucose -> urgentLowThresholds
            AlertIdentifier.LowGlucose -> lowThresholds
            AlertIdentifier.HighGlucose -> highGlucoseThreshold
            AlertIdentifier.SensorFailed -> sensorFailedAlert
            AlertIdentifier.TransmitterFailed -> transmitterErrorAlert
            AlertIdentifier.SignalLoss -> signalLossAlert
            AlertIdentifier.BriefSensorIssue -> briefSensorIssueAlert
            AlertIdentifier.BluetoothRadioOff -> bluetoothRadioDisabledAlert
            AlertIdentifier.LocationServicesOff -> locationServicesDisabledAlert
            AlertIdentifier.CoarseLocationPermissionsOff -> coarseLocationPermissionDeniedAlert
            AlertIdentifier.BluetoothPermissionsDenied -> txDeletedAlert
            AlertIdentifier.WarmUpComplete -> sensorWarmUpComplete
            AlertIdentifier.TransmitterPaired -> txPairedAlert
            AlertIdentifier.TransmitterNotFound -> txNotPairedAlert
            AlertIdentifier.UrgentLowSoonGlucose -> highThresholds
            AlertIdentifier.RisingFastGlucose -> rateAlerts
            AlertIdentifier.FallingFastGlucose -> rapidRiseAlert
            AlertIdentifier.SensorFailedDueToRestart -> sensorFailedDueToRestartAlert
            AlertIdentifier.TwentyFourHourSensorExpiration -> twentyFourHourSensorExpirationAlert
            AlertIdentifier.SixHourSensorExpiration -> sixHourSensorExpirationAlert
            AlertIdentifier.TwoHourSensorExpiration -> twoHourSensorExpirationAlert
            AlertIdentifier.ThirtyMinuteSensorExpiration -> thirtyMinuteSensorExpirationAlert
            AlertIdentifier.SensorExpired -> sensorExpiredAlert
            AlertIdentifier.TransmitterExpired -> transmitterExpiredAlert
            AlertIdentifier.TransmitterLowBattery -> transmitterBatteryLowAlert
            AlertIdentifier.TransmitterEndOfLifeThreeWeeks -> threeWeekTxEndOfLifeAlert
            AlertIdentifier.TransmitterEndOfLifeTwoWeeks -> twoWeekTxEndOfLifeAlert
            AlertIdentifier.TransmitterLastSession -> lastSessionTxEndOfLifeAlert
            AlertIdentifier.DiskSpaceLow -> diskSpaceLowAlert
            AlertIdentifier.DiskSpaceVeryLow -> diskSpaceVeryLowAlert
            AlertIdentifier.DiskSpaceCritical -> diskSpaceCriticalAlert
            AlertIdentifier.CriticalAlertsDisabled -> noAlertAlertSetting

            AlertIdentifier.GracePeriod2HourExpiration -> twoHourSensorGracePeriodExpiration
            AlertIdentifier.GracePeriod30MinuteExpiration -> thirtyMinuteSensorGracePeriodExpiration
            AlertIdentifier.GracePeriodExpired -> sensorGracePeriodExpired
            AlertIdentifier.CalibrationNotUsed -> calibrationNotUsedAlert
            AlertIdentifier.TimeLoss -> timeLossAlert
            AlertIdentifier.UnrecoverableDatabase -> unrecoverableDatabaseAlert
            AlertIdentifier.RecoverableDatabase -> recoverableDatabaseAlert
            AlertIdentifier.PairingTakingTooLong -> pairingTakingTooLongAlert
            AlertIdentifier.TransmitterAlreadyPaired -> txAlreadyPairedAlert
            AlertIdentifier.SensorUnsupported -> unsupportedSensorAlert
            AlertIdentifier.AppTerminated -> noAlertAlertSetting
            AlertIdentifier.DeviceBatteryLow -> batteryLowAlert
            AlertIdentifier.DeviceBatteryVeryLow -> batteryVeryLowAlert
            AlertIdentifier.DeviceBatteryCritical -> batteryCriticalAlert
            AlertIdentifier.DeviceBatteryNotCharging -> sensorPairedDeviceNotChargingAlert
            AlertIdentifier.PenEventNotice -> penConnectedAlertSetting

            AlertIdentifier.DndPermissionsDenied -> dndPermissionsDeniedAlert
            AlertIdentifier.DexBasal -> dexBasalAlert
            AlertIdentifier.TransmitterLostBond -> txMalfunctionAlert
            AlertIdentifier.CompleteIntro -> completeIntroAlert
        }
    }

    // Typed lookups for the glucose alerts
    operator fun get(alertIdentifier: AlertIdentifier.HighGlucose): HysteresisThresholdAttributes = highGlucoseThreshold

    operator fun get(alertIdentifier: AlertIdentifier.LowGlucose): HysteresisThresholdAttributes = lowThresholds

    operator fun get(alertIdentifier: AlertIdentifier.FallingFastGlucose): RateThresholdAttributes = rapidRiseAlert

    operator fun get(alertIdentifier: AlertIdentifier.RisingFastGlucose): RateThresholdAttributes = rateAlerts

    operator fun get(alertIdentifier: AlertIdentifier.UrgentLowGlucose): ThresholdAttributes = urgentLowThresholds

    operator fun get(alertIdentifier: AlertIdentifier.UrgentLowSoonGlucose): ThresholdAttributes = highThresholds
}
