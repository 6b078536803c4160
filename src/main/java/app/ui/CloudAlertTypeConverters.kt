package app.ui

import com.fendaria.cgmfoundation.systemstate.alertsmap.AlertIdentifier
import com.fendaria.coresdk.cgmkit.cloudcomms.cloudcore.models.CloudAlertType
import com.fendaria.coresdk.cgmkit.cloudcomms.cloudcore.models.CloudFixedAlert
import com.fendaria.coresdk.cgmkit.cloudcomms.cloudcore.models.CloudGlucoseAlert
import com.fendaria.coresdk.cgmkit.cloudcomms.cloudcore.models.CloudPushNotificationAlert

/**
 * The cloud alert type of an alert: the glucose alerts go as [CloudAlertType.GlucoseAlertType], the system
 * alerts as [CloudAlertType.FixedAlertType], each named after its cloud alert. An alert the cloud has no
 * alert for keeps its own code, which no cloud alert matches.
 */
fun AlertIdentifier.toCloudAlertType(): CloudAlertType = when (this) {
    AlertIdentifier.UrgentLowGlucose -> CloudAlertType.GlucoseAlertType(CloudGlucoseAlert.FixedLow.name)
    AlertIdentifier.UrgentLowSoonGlucose -> CloudAlertType.GlucoseAlertType(CloudGlucoseAlert.UrgentLowSoon.name)
    AlertIdentifier.LowGlucose -> CloudAlertType.GlucoseAlertType(CloudGlucoseAlert.Low.name)
    AlertIdentifier.HighGlucose -> CloudAlertType.GlucoseAlertType(CloudGlucoseAlert.High.name)
    AlertIdentifier.RisingFastGlucose -> CloudAlertType.GlucoseAlertType(CloudGlucoseAlert.Rising.name)
    AlertIdentifier.FallingFastGlucose -> CloudAlertType.GlucoseAlertType(CloudGlucoseAlert.Falling.name)
    AlertIdentifier.SignalLoss -> CloudAlertType.GlucoseAlertType(CloudGlucoseAlert.OutOfRange.name)
    AlertIdentifier.BriefSensorIssue -> CloudAlertType.GlucoseAlertType(CloudGlucoseAlert.NoReadings.name)
    else -> CloudAlertType.FixedAlertType(toCloudFixedAlertName())
}

private fun AlertIdentifier.toCloudFixedAlertName(): String = when (this) {
    AlertIdentifier.AppTerminated -> CloudFixedAlert.AppTerminated
    AlertIdentifier.BluetoothPermissionsDenied -> CloudFixedAlert.BluetoothPermissionsDenied
    AlertIdentifier.CalibrationNotUsed -> CloudFixedAlert.CalibrationNotUsed
    AlertIdentifier.CoarseLocationPermissionsOff -> CloudFixedAlert.CoarseLocationOff
    AlertIdentifier.CompleteIntro -> CloudFixedAlert.CompleteIntro
    AlertIdentifier.DexBasal -> CloudFixedAlert.DexBasal
    AlertIdentifier.DiskSpaceCritical -> CloudFixedAlert.DiskSpaceCritical
    AlertIdentifier.DiskSpaceLow -> CloudFixedAlert.DiskSpaceLow
    AlertIdentifier.DiskSpaceVeryLow -> CloudFixedAlert.DiskSpaceVeryLow
    AlertIdentifier.SensorFailed -> CloudFixedAlert.FailedSensor
    AlertIdentifier.GracePeriod2HourExpiration -> CloudFixedAlert.GracePeriod2HourExpiration
    AlertIdentifier.GracePeriod30MinuteExpiration -> CloudFixedAlert.GracePeriod30MinuteExpiration
    AlertIdentifier.GracePeriodExpired -> CloudFixedAlert.GracePeriodExpired
    AlertIdentifier.LocationServicesOff -> CloudFixedAlert.LocationServicesOff
    AlertIdentifier.TransmitterLowBattery -> CloudFixedAlert.LowTransmitterBattery
    AlertIdentifier.BluetoothRadioOff -> CloudFixedAlert.NoBluetooth
    AlertIdentifier.PairingTakingTooLong -> CloudFixedAlert.PairingTakingTooLong
    AlertIdentifier.SensorExpired -> CloudFixedAlert.SensorExpiration0Min
    AlertIdentifier.TwentyFourHourSensorExpiration -> CloudFixedAlert.SensorExpiration24Hr
    AlertIdentifier.TwoHourSensorExpiration -> CloudFixedAlert.SensorExpiration2Hr
    AlertIdentifier.ThirtyMinuteSensorExpiration -> CloudFixedAlert.SensorExpiration30Min
    AlertIdentifier.SixHourSensorExpiration -> CloudFixedAlert.SensorExpiration6Hr
    AlertIdentifier.SensorFailedDueToRestart -> CloudFixedAlert.SensorFailedDueToRestart
    AlertIdentifier.SensorUnsupported -> CloudFixedAlert.SensorUnsupported
    AlertIdentifier.TimeLoss -> CloudFixedAlert.TimeLoss
    AlertIdentifier.TransmitterAlreadyPaired -> CloudFixedAlert.TransmitterAlreadyPaired
    AlertIdentifier.TransmitterEndOfLifeTwoWeeks -> CloudFixedAlert.TransmitterEol2Weeks
    AlertIdentifier.TransmitterEndOfLifeThreeWeeks -> CloudFixedAlert.TransmitterEol3Weeks
    AlertIdentifier.TransmitterLastSession -> CloudFixedAlert.TransmitterEolLastSession
    AlertIdentifier.TransmitterFailed -> CloudFixedAlert.TransmitterError
    AlertIdentifier.TransmitterNotFound -> CloudFixedAlert.TransmitterNotFound
    AlertIdentifier.TransmitterPaired -> CloudFixedAlert.TransmitterPaired
    AlertIdentifier.UnrecoverableDatabase -> CloudFixedAlert.UnrecoverableDatabase
    AlertIdentifier.WarmUpComplete -> CloudFixedAlert.WarmUpComplete
    else -> null
}?.name ?: code

/** The cloud's system alert of this type, or null if the cloud has none by its name. */
fun CloudAlertType.FixedAlertType.fromAlertTypes(): CloudFixedAlert? =
    CloudFixedAlert.values().firstOrNull { it.name == name }

/** The cloud's glucose alert of this type, or null if the cloud has none by its name. */
fun CloudAlertType.GlucoseAlertType.fromGlucoseAlertType(): CloudGlucoseAlert? =
    CloudGlucoseAlert.values().firstOrNull { it.name == name }

/** The cloud's push-notification alert of this type, or null if the cloud has none by its name. */
fun CloudAlertType.PushNotificationType.toPushNotificationAlert(): CloudPushNotificationAlert? =
    CloudPushNotificationAlert.values().firstOrNull { it.name == name }
