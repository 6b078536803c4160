/*
 * Supplies nullable event timestamps; the calibration one is a mutable Long rather than a Date.
 */
package com.fendaria.coresdk.cgmkit.alertsservice

import java.util.Date

interface TimestampDelegate {

    val transmitterNotFoundTimestamp: Date?

    val signalLossTimestamp: Date?

    var getCalibrationNotUsedTimeStamp: Long?
}
