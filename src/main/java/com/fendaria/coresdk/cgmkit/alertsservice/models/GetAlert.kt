package com.fendaria.coresdk.cgmkit.alertsservice.models

import com.fendaria.cgmfoundation.systemstate.alertsmap.AlertIdentifier
import com.fendaria.cgmfoundation.systemstate.alertsmap.AlertStatus
import com.fendaria.cgmfoundation.systemstate.alertsmap.ChangeType
import com.fendaria.coresdk.cgmkit.alertsservice.alerts.Alert
import com.fendaria.coresdk.cgmkit.alertsservice.alerts.AppTerminatedAlert
import com.fendaria.coresdk.cgmkit.alertsservice.alerts.BluetoothPermissionsDeniedAlert
import com.fendaria.coresdk.cgmkit.alertsservice.alerts.BluetoothRadioOffAlert
import com.fendaria.coresdk.cgmkit.alertsservice.alerts.BriefSensorIssueAlert
import com.fendaria.coresdk.cgmkit.alertsservice.alerts.CalibrationNotUsedAlert
import com.fendaria.coresdk.cgmkit.alertsservice.alerts.CoarseLocationPermissionsOffAlert
import com.fendaria.coresdk.cgmkit.alertsservice.alerts.DeviceBatteryCriticalAlert
import com.fendaria.coresdk.cgmkit.alertsservice.alerts.DeviceBatteryLowAlert
import com.fendaria.coresdk.cgmkit.alertsservice.alerts.DeviceBatteryNotChargingAlert
import com.fendaria.coresdk.cgmkit.alertsservice.alerts.DeviceBatteryVeryLowAlert
import com.fendaria.coresdk.cgmkit.alertsservice.alerts.DiskSpaceCriticalAlert
import com.fendaria.coresdk.cgmkit.alertsservice.alerts.DiskSpaceLowAlert
import com.fendaria.coresdk.cgmkit.alertsservice.alerts.DiskSpaceVeryLowAlert
import com.fendaria.coresdk.cgmkit.alertsservice.alerts.DndPermissionsDeniedAlert
import com.fendaria.coresdk.cgmkit.alertsservice.alerts.FallingFastGlucoseAlert
import com.fendaria.coresdk.cgmkit.alertsservice.alerts.GracePeriod2HourExpirationAlert
import com.fendaria.coresdk.cgmkit.alertsservice.alerts.GracePeriod30MinuteExpirationAlert
import com.fendaria.coresdk.cgmkit.alertsservice.alerts.GracePeriodExpiredAlert
import com.fendaria.coresdk.cgmkit.alertsservice.alerts.HighGlucoseAlert
import com.fendaria.coresdk.cgmkit.alertsservice.alerts.LocationServicesOffAlert
import com.fendaria.coresdk.cgmkit.alertsservice.alerts.LowGlucoseAlert
import com.fendaria.coresdk.cgmkit.alertsservice.alerts.PairingTakingTooLongAlert
import com.fendaria.coresdk.cgmkit.alertsservice.alerts.RecoverableDatabaseAlert
import com.fendaria.coresdk.cgmkit.alertsservice.alerts.RisingFastGlucoseAlert
import com.fendaria.coresdk.cgmkit.alertsservice.alerts.SensorExpiredAlert
import com.fendaria.coresdk.cgmkit.alertsservice.alerts.SensorFailedAlert
import com.fendaria.coresdk.cgmkit.alertsservice.alerts.SensorFailedDueToRestartAlert
import com.fendaria.coresdk.cgmkit.alertsservice.alerts.SensorUnsupportedAlert
import com.fendaria.coresdk.cgmkit.alertsservice.alerts.SignalLossAlert
import com.fendaria.coresdk.cgmkit.alertsservice.alerts.SixHourSensorExpirationAlert
import com.fendaria.coresdk.cgmkit.alertsservice.alerts.ThirtyMinuteSensorExpirationAlert
import com.fendaria.coresdk.cgmkit.alertsservice.alerts.TimeLossAlert
import com.fendaria.coresdk.cgmkit.alertsservice.alerts.TransmitterAlreadyPairedAlert
import com.fendaria.coresdk.cgmkit.alertsservice.alerts.TransmitterEndOfLifeThreeWeeksAlert
import com.fendaria.coresdk.cgmkit.alertsservice.alerts.TransmitterEndOfLifeTwoWeeksAlert
import com.fendaria.coresdk.cgmkit.alertsservice.alerts.TransmitterExpiredAlert
import com.fendaria.coresdk.cgmkit.alertsservice.alerts.TransmitterFailedAlert
import com.fendaria.coresdk.cgmkit.alertsservice.alerts.TransmitterLastSessionAlert
import com.fendaria.coresdk.cgmkit.alertsservice.alerts.TransmitterLostBondAlert
import com.fendaria.coresdk.cgmkit.alertsservice.alerts.TransmitterLowBatteryAlert
import com.fendaria.coresdk.cgmkit.alertsservice.alerts.TransmitterNotFoundAlert
import com.fendaria.coresdk.cgmkit.alertsservice.alerts.TransmitterPairedAlert
import com.fendaria.coresdk.cgmkit.alertsservice.alerts.TwentyFourHourSensorExpirationAlert
import com.fendaria.coresdk.cgmkit.alertsservice.alerts.TwoHourSensorExpirationAlert
import com.fendaria.coresdk.cgmkit.alertsservice.alerts.UnrecoverableDatabaseAlert
import com.fendaria.coresdk.cgmkit.alertsservice.alerts.UrgentLowGlucoseAlert
import com.fendaria.coresdk.cgmkit.alertsservice.alerts.UrgentLowSoonGlucoseAlert
import com.fendaria.coresdk.cgmkit.alertsservice.alerts.WarmUpCompleteAlert

/**
 * Builds the alert that [identifier] names, in [status], with the persisted [uuid], [lifetimeAlertCount] and
 * [changeType]; null for an identifier that no alert of this service stands for.
 */
fun getAlert(
    identifier: AlertIdentifier,
    status: AlertStatus,
    uuid: String = "",
    lifetimeAlertCount: Int = 0,
    changeType: ChangeType = ChangeType.NoChange,
): Alert? {
    val alert: Alert = when (identifier) {
        AlertIdentifier.UrgentLowGlucose -> UrgentLowGlucoseAlert(status)
        AlertIdentifier.UrgentLowSoonGlucose -> UrgentLowSoonGlucoseAlert(status)
        AlertIdentifier.LowGlucose -> LowGlucoseAlert(status)
        AlertIdentifier.HighGlucose -> HighGlucoseAlert(status)
        AlertIdentifier.RisingFastGlucose -> RisingFastGlucoseAlert(status)
        AlertIdentifier.FallingFastGlucose -> FallingFastGlucoseAlert(status)
        AlertIdentifier.SignalLoss -> SignalLossAlert(status)
        AlertIdentifier.BriefSensorIssue -> BriefSensorIssueAlert(status)
        AlertIdentifier.CalibrationNotUsed -> CalibrationNotUsedAlert(status)
        AlertIdentifier.SensorFailed -> SensorFailedAlert(status)
        AlertIdentifier.SensorFailedDueToRestart -> SensorFailedDueToRestartAlert(status)
        AlertIdentifier.TwentyFourHourSensorExpiration -> TwentyFourHourSensorExpirationAlert(status)
        AlertIdentifier.SixHourSensorExpiration -> SixHourSensorExpirationAlert(status)
        AlertIdentifier.TwoHourSensorExpiration -> TwoHourSensorExpirationAlert(status)
        AlertIdentifier.ThirtyMinuteSensorExpiration -> ThirtyMinuteSensorExpirationAlert(status)
        AlertIdentifier.SensorExpired -> SensorExpiredAlert(status)
        AlertIdentifier.SensorUnsupported -> SensorUnsupportedAlert(status)
        AlertIdentifier.GracePeriod2HourExpiration -> GracePeriod2HourExpirationAlert(status)
        AlertIdentifier.GracePeriod30MinuteExpiration -> GracePeriod30MinuteExpirationAlert(status)
        AlertIdentifier.GracePeriodExpired -> GracePeriodExpiredAlert(status)
        AlertIdentifier.TransmitterLowBattery -> TransmitterLowBatteryAlert(status)
        AlertIdentifier.TransmitterFailed -> TransmitterFailedAlert(status)
        AlertIdentifier.TransmitterExpired -> TransmitterExpiredAlert(status)
        AlertIdentifier.TransmitterEndOfLifeThreeWeeks -> TransmitterEndOfLifeThreeWeeksAlert(status)
        AlertIdentifier.TransmitterEndOfLifeTwoWeeks -> TransmitterEndOfLifeTwoWeeksAlert(status)
        AlertIdentifier.TransmitterLastSession -> TransmitterLastSessionAlert(status)
        AlertIdentifier.TransmitterNotFound -> TransmitterNotFoundAlert(status)
        AlertIdentifier.TransmitterPaired -> TransmitterPairedAlert(status)
        AlertIdentifier.TransmitterAlreadyPaired -> TransmitterAlreadyPairedAlert(status)
        AlertIdentifier.TransmitterLostBond -> TransmitterLostBondAlert(status)
        AlertIdentifier.PairingTakingTooLong -> PairingTakingTooLongAlert(status)
        AlertIdentifier.WarmUpComplete -> WarmUpCompleteAlert(status)
        AlertIdentifier.DiskSpaceLow -> DiskSpaceLowAlert(status)
        AlertIdentifier.DiskSpaceVeryLow -> DiskSpaceVeryLowAlert(status)
        AlertIdentifier.DiskSpaceCritical -> DiskSpaceCriticalAlert(status)
        AlertIdentifier.DeviceBatteryLow -> DeviceBatteryLowAlert(status)
        AlertIdentifier.DeviceBatteryVeryLow -> DeviceBatteryVeryLowAlert(status)
        AlertIdentifier.DeviceBatteryCritical -> DeviceBatteryCriticalAlert(status)
        AlertIdentifier.DeviceBatteryNotCharging -> DeviceBatteryNotChargingAlert(status)
        AlertIdentifier.BluetoothRadioOff -> BluetoothRadioOffAlert(status)
        AlertIdentifier.BluetoothPermissionsDenied -> BluetoothPermissionsDeniedAlert(status)
        AlertIdentifier.LocationServicesOff -> LocationServicesOffAlert(status)
        AlertIdentifier.CoarseLocationPermissionsOff -> CoarseLocationPermissionsOffAlert(status)
        AlertIdentifier.DndPermissionsDenied -> DndPermissionsDeniedAlert(status)
        AlertIdentifier.TimeLoss -> TimeLossAlert(status)
        AlertIdentifier.RecoverableDatabase -> RecoverableDatabaseAlert(status)
        AlertIdentifier.UnrecoverableDatabase -> UnrecoverableDatabaseAlert(status)
        AlertIdentifier.AppTerminated -> AppTerminatedAlert(status)
        AlertIdentifier.CriticalAlertsDisabled,
        AlertIdentifier.PenEventNotice,
        AlertIdentifier.DexBasal,
        AlertIdentifier.CompleteIntro -> return null
    }
    alert.uuid = uuid
    alert.lifetimeAlertCount = lifetimeAlertCount
    alert.changeType = changeType
    return alert
}
