package com.fendaria.coresdk.g6txkit.txservice.models

import com.fendaria.cgmfoundation.timeprovider.CalculatedTime
import com.fendaria.coresdk.transmitter.command.SensorCode

/**
 * The user commands waiting for the transmitter, with the times they were queued: a start, a stop,
 * a stop followed by a start, a start followed by a stop, or a calibration.
 */
sealed class CommandState {

    data class Start(
        val queuedTimestamp: CalculatedTime,
        val sensorCode: SensorCode,
        val bestGuessedWarmupEndTime: CalculatedTime,
    ) : CommandState()

    data class Stop(val queuedTimestamp: CalculatedTime) : CommandState()

    data class StopStart(
        val stopStartQueuedStartTimestamp: CalculatedTime,
        val stopStartQueuedStopTimestamp: CalculatedTime,
        val sensorCode: SensorCode,
        val bestGuessedWarmupEndTime: CalculatedTime,
    ) : CommandState()

    data class StartStop(
        val startStopQueuedStartTimestamp: CalculatedTime,
        val startStopQueuedStopTimestamp: CalculatedTime,
        val sensorCode: SensorCode,
    ) : CommandState()

    data class Calibrate(val queuedTimestamp: CalculatedTime) : CommandState()
}
