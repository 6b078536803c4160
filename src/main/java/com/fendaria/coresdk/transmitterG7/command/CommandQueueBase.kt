package com.fendaria.coresdk.transmitterG7.command

import com.fendaria.coresdk.transmitterG7.G7CalibrationStatus
import com.fendaria.coresdk.transmitterG7.G7StopSensorStatus
import com.fendaria.coresdk.transmitterG7.G7UserCmdRequest
import com.fendaria.coresdk.transmitterG7.IG7TxRecordProvider

import java.util.Collections

import kotlin.ExperimentalUnsignedTypes

/**
 * Base class for managing the queuing of user commands (e.g. Stop Sensor, Calibrate).
 *
 */
@ExperimentalUnsignedTypes
abstract class CommandQueueBase(userCmdRequests: List<G7UserCmdRequest>?) {

    /** Queued user command requests. */
    private val userCmdRequests = Collections.synchronizedList(userCmdRequests?.toMutableList() ?: mutableListOf())

    /**
     * Queues the given [userCmdRequest].
     *
     * @param[userCmdRequest] The command to queue.
     * @remark Each queued request overrides any previous request of the same class types
     * ([G7UserCmdRequest.Calibrate] and [G7UserCmdRequest.StopSensor]).
     */
    @Synchronized
    fun queueCommand(userCmdRequest: G7UserCmdRequest) {
        synchronized(this) {
            // Remove a request with the same class as the queued one.
            userCmdRequests.lastOrNull {
                when (it) {
                    is G7UserCmdRequest.Calibrate -> userCmdRequest is G7UserCmdRequest.Calibrate
                    is G7UserCmdRequest.StopSensor -> userCmdRequest is G7UserCmdRequest.StopSensor
                }
            }?.let {
                userCmdRequests.remove(it)
            }

            userCmdRequests.add(userCmdRequest)
        }
    }

    /**
     * Processes the queued user command requests.
     *
     * @param[recordProvider] The transmitter object that provides the remote record interface.
     * @param[txTimeOffset] The transmitter time offset.
     * @param[onStopSessionExecuted] A callback function to invoke to handle completion of a stop session command.
     * @param[onCalibrateExecuted] A callback function to invoke to handle completion of a calibration command.
     */
    abstract suspend fun process(
        recordProvider: IG7TxRecordProvider,
        txTimeOffset: UInt,
        onStopSessionExecuted: (G7StopSensorStatus) -> Unit,
        onCalibrateExecuted: (G7CalibrationStatus) -> Unit
    ): Boolean

    /**
     * Returns true if a [G7UserCmdRequest.Calibrate] is pending. False otherwise.
     */
    @Synchronized
    fun isCalibrationPending(): Boolean {
        synchronized(this) {
            val pending = userCmdRequests.filter {
                when (it) {
                    is G7UserCmdRequest.Calibrate -> true
                    is G7UserCmdRequest.StopSensor -> false
                }
            }
            return pending.isNotEmpty()
        }
    }

    /**
     * Returns true if a [G7UserCmdRequest.StopSensor] is pending. False otherwise.
     */
    @Synchronized
    fun isStopPending(): Boolean {
        synchronized(this) {
            val pending = userCmdRequests.filter {
                when (it) {
                    is G7UserCmdRequest.Calibrate -> false
                    is G7UserCmdRequest.StopSensor -> true
                }
            }
            return pending.isNotEmpty()
        }
    }

    /**
     * Gets the user command requests.
     *
     * @returns The current list of user command requests.
     */
    internal fun getUserCmdRequests(): List<G7UserCmdRequest> {
        return userCmdRequests
    }

    /**
     * Gets the pending command requests.
     *
     * @returns The current list of pending command requests.
     */
    @Synchronized
    fun getPendingCommands(): List<G7UserCmdRequest> {
        synchronized(this) {
            return userCmdRequests
        }
    }
}
