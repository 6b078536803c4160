package com.fendaria.coresdk.cgmkit.alertsservice.alerts

/**
 * Holds one read-only set of thresholds and per-alert attributes. Only the intervals are passed
 * through the constructor.
 */
class AlertSettings(
    val alertSettingsIntervals: AlertSettingsIntervals,
) {
    val flag2: Boolean
    val flag3: Boolean
    val automaticSessionStart: Boolean
    val lowThreshold: ThresholdAttributes
    val highThreshold: ThresholdAttributes
    val hysteresisAttributes1: HysteresisThresholdAttributes
    val hysteresisAttributes2: HysteresisThresholdAttributes
    val fallRateThreshold: RateThresholdAttributes
    val riseRateThreshold: RateThresholdAttributes
    val urgentLowAlert: AlertAttributes
    val briefSensorIssueAlert: AlertAttributes
    val sensorFailedAlert: AlertAttributes
    val lowAlert: AlertAttributes
    val urgentLowSoonAlert: AlertAttributes
    val highAlert: AlertAttributes
    val twoHourSensorExpirationAlert: AlertAttributes
    val riseRateAlert: AlertAttributes
    val sensorExpiredAlert: AlertAttributes
    val transmitterExpiredAlert: AlertAttributes
    val fallRateAlert: AlertAttributes
    val transmitterFailedAlert: AlertAttributes
    val predictiveLowAlert: AlertAttributes
    val transmitterEndOfLifeTwoWeeksAlert: AlertAttributes
    val transmitterLastSessionAlert: AlertAttributes
    val transmitterNotFoundAlert: AlertAttributes
    val predictiveHighAlert: AlertAttributes
    val diskSpaceVeryLowAlert: AlertAttributes
    val alertAttributes1: AlertAttributes
    val bluetoothRadioOffAlert: AlertAttributes
    val locationServicesOffAlert: AlertAttributes
    val coarseLocationPermissionsOffAlert: AlertAttributes
    val bluetoothPermissionsDeniedAlert: AlertAttributes
    val transmitterPairedAlert: AlertAttributes
    val warmUpCompleteAlert: AlertAttributes
    val alertAttributes2: AlertAttributes
    val alertAttributes3: AlertAttributes
    val alertAttributes4: AlertAttributes
    val alertAttributes5: AlertAttributes
    val alertAttributes6: AlertAttributes
    val unrecoverableDatabaseAlert: AlertAttributes
    val alertAttributes7: AlertAttributes
    val alertAttributes8: AlertAttributes
    val alertAttributes9: AlertAttributes
    val alertAttributes10: AlertAttributes
    val deviceBatteryLowAlert: AlertAttributes
    val alertAttributes11: AlertAttributes
    val alertAttributes12: AlertAttributes
    val alertAttributes13: AlertAttributes
    val alertAttributes14: AlertAttributes
    val alertAttributes15: AlertAttributes
    val alertAttributes16: AlertAttributes
    val alertAttributes17: AlertAttributes
    
    companion object {
        /**
         * Both constants count seconds: 600 is 10 × 60, as the name says. Reading them as minutes
         * or milliseconds would be off by a factor of 60 or 1000.
         */
        const val TEN_MINUTES = 600
        /**
         * Uses the same seconds unit as TEN_MINUTES, so the two values can be compared or added
         * without conversion.
         */
        const val TWENTY_SECONDS = 20
    }
}
