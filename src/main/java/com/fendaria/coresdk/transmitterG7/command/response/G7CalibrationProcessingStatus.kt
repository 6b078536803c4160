package com.fendaria.coresdk.transmitterG7.command.response

/** How far the transmitter got with the last accepted calibration. */
enum class G7CalibrationProcessingStatus {
    None,
}
