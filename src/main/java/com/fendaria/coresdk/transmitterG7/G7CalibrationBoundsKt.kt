package com.fendaria.coresdk.transmitterG7

import com.fendaria.coresdk.transmitterG7.command.response.CalibrationBoundsResponse

/** convert a [CalibrationBoundsResponse] to a [G7CalibrationBounds] */
@ExperimentalUnsignedTypes
fun CalibrationBoundsResponse.toG7CalibrationBounds() = G7CalibrationBounds(
    sessionNumber.toUInt(),
    sessionSignature,
    lastBGvalue.toUInt(),
    lastCalibrationTime,
    calibrationProcessingStatus,
    calibrationsPermitted,
    lastBGDisplay,
    lastProcessingUpdateTime,
)
