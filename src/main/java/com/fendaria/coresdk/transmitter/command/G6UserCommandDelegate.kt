/*
 * Callbacks for the outcome of user-issued transmitter commands, which report a cancellation with
 * its reason or an executed calibrate, start or stop command with its status.
 */
package com.fendaria.coresdk.transmitter.command

import com.fendaria.coresdk.transmitter.G6CommandCancelledReason
import com.fendaria.coresdk.transmitter.G6StartSensorStatus
import com.fendaria.coresdk.transmitter.G6StopSensorStatus

interface G6UserCommandDelegate {
    fun onCancelled(reasonG6: G6CommandCancelledReason)
    fun onCalibrateExecuted(status: G6CalibrationStatus)
    fun onStartExecuted(statusG6: G6StartSensorStatus)
    fun onStopExecuted(statusG6: G6StopSensorStatus)
}
