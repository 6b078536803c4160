package com.fendaria.coresdk.transmitterG7.command

import com.fendaria.coresdk.transmitterG7.G7CalibrationStatus
import com.fendaria.coresdk.transmitterG7.G7StopSensorStatus
import com.fendaria.coresdk.transmitterG7.G7UserCmdRequest
import com.fendaria.coresdk.transmitterG7.IG7TxRecordProvider

/**
 * The G7 user command queue: sends each queued stop or calibration to the transmitter at the
 * transmitter time of its request, hands each answer on and keeps a command that got no answer.
 */
@ExperimentalUnsignedTypes
class CommandQueue(userCmdRequests: List<G7UserCmdRequest>?) : CommandQueueBase(userCmdRequests) {

    override suspend fun process(
        recordProvider: IG7TxRecordProvider,
        txTimeOffset: UInt,
        onStopSessionExecuted: (G7StopSensorStatus) -> Unit,
        onCalibrateExecuted: (G7CalibrationStatus) -> Unit
    ): Boolean {
        // Commands are taken off the list first, so the list is never updated while it is iterated
        val queued = synchronized(this) { getUserCmdRequests().toList() }
        var processed = false
        for (request in queued) {
            val txTimeSeconds = (request.systemTimeMillis / 1000L).toUInt() - txTimeOffset
            val executed = when (request) {
                is G7UserCmdRequest.Calibrate ->
                    recordProvider.getCalibrationStatus(txTimeSeconds, request.meterValue)
                        ?.also(onCalibrateExecuted) != null
                is G7UserCmdRequest.StopSensor ->
                    recordProvider.getStopSensorStatus(txTimeSeconds, request.stopReason)
                        ?.also(onStopSessionExecuted) != null
            }
            if (executed) {
                synchronized(this) { (getUserCmdRequests() as MutableList<G7UserCmdRequest>).remove(request) }
                processed = true
            }
        }
        return processed
    }
}
