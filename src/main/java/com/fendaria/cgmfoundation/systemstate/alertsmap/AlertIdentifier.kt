package com.fendaria.cgmfoundation.systemstate.alertsmap

/**
 * Identifies each alert the CGM system can raise.
 */
sealed class AlertIdentifier {
    /**
     * The identifier exchanged with the settings server.
     */
    val code: String
        get() = javaClass.simpleName

    /**
     * The alert's name, as the alert logs record it.
     */
    val description: String
        get() = javaClass.simpleName

    object UrgentLowGlucose : AlertIdentifier()
    object UrgentLowSoonGlucose : AlertIdentifier()
    object LowGlucose : AlertIdentifier()
    object HighGlucose : AlertIdentifier()
    object RisingFastGlucose : AlertIdentifier()
    object FallingFastGlucose : AlertIdentifier()
    object SignalLoss : AlertIdentifier()
    object BriefSensorIssue : AlertIdentifier()
    object CalibrationNotUsed : AlertIdentifier()
    object SensorFailed : AlertIdentifier()
    object SensorFailedDueToRestart : AlertIdentifier()
    object TwentyFourHourSensorExpiration : AlertIdentifier()
    object SixHourSensorExpiration : AlertIdentifier()
    object TwoHourSensorExpiration : AlertIdentifier()
    object ThirtyMinuteSensorExpiration : AlertIdentifier()
    object SensorExpired : AlertIdentifier()
    object SensorUnsupported : AlertIdentifier()
    object GracePeriod2HourExpiration : AlertIdentifier()
    object GracePeriod30MinuteExpiration : AlertIdentifier()
    object GracePeriodExpired : AlertIdentifier()
    object TransmitterLowBattery : AlertIdentifier()
    object TransmitterFailed : AlertIdentifier()
    object TransmitterExpired : AlertIdentifier()
    object TransmitterEndOfLifeThreeWeeks : AlertIdentifier()
    object TransmitterEndOfLifeTwoWeeks : AlertIdentifier()
    object TransmitterLastSession : AlertIdentifier()
    object TransmitterNotFound : AlertIdentifier()
    object TransmitterPaired : AlertIdentifier()
    object TransmitterAlreadyPaired : AlertIdentifier()
    object TransmitterLostBond : AlertIdentifier()
    object PairingTakingTooLong : AlertIdentifier()
    object WarmUpComplete : AlertIdentifier()
    object DiskSpaceLow : AlertIdentifier()
    object DiskSpaceVeryLow : AlertIdentifier()
    object DiskSpaceCritical : AlertIdentifier()
    object DeviceBatteryLow : AlertIdentifier()
    object DeviceBatteryVeryLow : AlertIdentifier()
    object DeviceBatteryCritical : AlertIdentifier()
    object DeviceBatteryNotCharging : AlertIdentifier()
    object BluetoothRadioOff : AlertIdentifier()
    object BluetoothPermissionsDenied : AlertIdentifier()
    object LocationServicesOff : AlertIdentifier()
    object CoarseLocationPermissionsOff : AlertIdentifier()
    object DndPermissionsDenied : AlertIdentifier()
    object CriticalAlertsDisabled : AlertIdentifier()
    object TimeLoss : AlertIdentifier()
    object RecoverableDatabase : AlertIdentifier()
    object UnrecoverableDatabase : AlertIdentifier()
    object AppTerminated : AlertIdentifier()
    object PenEventNotice : AlertIdentifier()
    object DexBasal : AlertIdentifier()
    object CompleteIntro : AlertIdentifier()

    companion object {
        /**
         * Every alert identifier, in declaration order.
         */
        val allAlertIdentifiers: List<AlertIdentifier> by lazy {
            listOf(
                UrgentLowGlucose, UrgentLowSoonGlucose, LowGlucose, HighGlucose, RisingFastGlucose,
                FallingFastGlucose, SignalLoss, BriefSensorIssue, CalibrationNotUsed, SensorFailed,
                SensorFailedDueToRestart, TwentyFourHourSensorExpiration, SixHourSensorExpiration,
                TwoHourSensorExpiration, ThirtyMinuteSensorExpiration, SensorExpired, SensorUnsupported,
                GracePeriod2HourExpiration, GracePeriod30MinuteExpiration, GracePeriodExpired,
                TransmitterLowBattery, TransmitterFailed, TransmitterExpired, TransmitterEndOfLifeThreeWeeks,
                TransmitterEndOfLifeTwoWeeks, TransmitterLastSession, TransmitterNotFound, TransmitterPaired,
                TransmitterAlreadyPaired, TransmitterLostBond, PairingTakingTooLong, WarmUpComplete,
                DiskSpaceLow, DiskSpaceVeryLow, DiskSpaceCritical, DeviceBatteryLow, DeviceBatteryVeryLow,
                DeviceBatteryCritical, DeviceBatteryNotCharging, BluetoothRadioOff, BluetoothPermissionsDenied,
                LocationServicesOff, CoarseLocationPermissionsOff, DndPermissionsDenied, CriticalAlertsDisabled,
                TimeLoss, RecoverableDatabase, UnrecoverableDatabase, AppTerminated, PenEventNotice, DexBasal,
                CompleteIntro
            )
        }
    }
}
