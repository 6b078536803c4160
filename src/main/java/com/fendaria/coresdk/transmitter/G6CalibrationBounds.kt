/*
 * Copies the fields of a G6 bounds response into an immutable data class of unsigned values, which
 * gives callers equality, copy and toString, while the secondary constructor does the whole
 * conversion.
 */
package com.fendaria.coresdk.transmitter

import com.fendaria.coresdk.transmitter.command.G6BoundsResponse

/**
 * Holds the calibration bounds received in a G6 bounds response
 */
@ExperimentalUnsignedTypes
data class G6CalibrationBounds (val weight: UInt,
                                val calBoundError1: UInt,
                                val calBoundError0: UInt,
                                val calBoundMin: UInt,
                                val calBoundMax: UInt,
                                val lastBGvalue: UInt,
                                val lastCalibrationTime: UInt,
                                val autoCalibration: Boolean) {

    /**
     * Converts each numeric response field with toUInt(), except lastCalibrationTimeSeconds, which
     * is passed as is and so must already be a UInt. lastBGValue goes into the differently cased
     * lastBGvalue.
     */
    constructor(calBoundResponse: G6BoundsResponse) : this(
        weight = calBoundResponse.weight.toUInt(),
        calBoundError1 = calBoundResponse.calBoundError1.toUInt(),
        calBoundError0 = calBoundResponse.calBoundError0.toUInt(),
        calBoundMin = calBoundResponse.calBoundMin.toUInt(),
        calBoundMax = calBoundResponse.calBoundMax.toUInt(),
        lastBGvalue = calBoundResponse.lastBGValue.toUInt(),
        lastCalibrationTime = calBoundResponse.lastCalibrationTimeSeconds,
        autoCalibration = calBoundResponse.autoCalibration
    )
}
