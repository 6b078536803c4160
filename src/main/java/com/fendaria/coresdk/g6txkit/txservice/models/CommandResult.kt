/*
 * Bundles the outcome of a command: a success flag, its CommandState, and one nullable status each
 * for the stop, start and calibrate responses.
 */
package com.fendaria.coresdk.g6txkit.txservice.models

import com.fendaria.coresdk.transmitter.G6StartSensorStatus
import com.fendaria.coresdk.transmitter.G6StopSensorStatus
import com.fendaria.coresdk.transmitter.command.G6CalibrationStatus

data class CommandResult(
    val success: Boolean,
    val command: CommandState,
    val stopCommandResponse: G6StopSensorStatus?,
    val startCommandResponse: G6StartSensorStatus?,
    val calibrateCommandResponse: G6CalibrationStatus?,
)
