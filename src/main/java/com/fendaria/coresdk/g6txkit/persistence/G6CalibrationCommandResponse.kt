package com.fendaria.coresdk.g6txkit.persistence

import com.fendaria.coresdk.transmitter.command.G6CalibrationStatus

/**
 * The calibration answers as a stored command result keeps them: each by the status byte of the
 * transmitter's answer ([G6CalibrationStatus.value]).
 */
enum class G6CalibrationCommandResponse(val type: G6CalibrationStatus) {
    CalibrationSuccess(G6CalibrationStatus.CalibrationSuccess);

    val id: Int
        get() = type.value.toInt()
}
