/*
 * Holds the outcome of a command: a success flag and calibration and stop-sensor statuses, either
 * of which may be null.
 */
package com.fendaria.coresdk.g7txkit.txservice.models

import com.fendaria.coresdk.transmitterG7.G7CalibrationStatus
import com.fendaria.coresdk.transmitterG7.G7StopSensorStatus

data class CommandResult(
    val success: Boolean,
    val calibrationStatus: G7CalibrationStatus?,
    val stopSensorStatus: G7StopSensorStatus?
)
