package com.fendaria.coresdk.transmitter.command

/** The answer of a G6 transmitter to a calibration, by the status byte of its answer. */
enum class G6CalibrationStatus(val value: UByte) {
    CalibrationSuccess(0u);

    companion object {
        val map: Map<UByte, G6CalibrationStatus> = entries.associateBy { it.value }
    }
}
