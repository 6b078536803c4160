package com.fendaria.coresdk.transmitterG7.command.response

import com.fendaria.coresdk.transmitterG7.auth.DisplayType
import com.fendaria.coresdk.transmitterG7.command.G7Opcode
import com.fendaria.coresdk.transmitter.util.ByteBufferUtil
import com.fendaria.coresdk.transmitterG7.util.getBoolean
import com.fendaria.coresdk.transmitterG7.util.getUInt16
import com.fendaria.coresdk.transmitterG7.util.getUInt8

/**
 * The transmitter's calibration state. After the opcode, in the app's own layout (little endian; a
 * transmitter stand-in answers in the same): the session number (u16), whether calibrations are
 * permitted (one byte), the last blood glucose value, the session signature, the last calibration
 * time and the last processing update time (u16 each), then the processing status and the display
 * type that gave the last blood glucose value (one byte each).
 */
@ExperimentalUnsignedTypes
class CalibrationBoundsResponse(responseData: ByteArray) {
    val sessionNumber: UShort
    val calibrationsPermitted: Boolean
    val lastBGvalue: UShort
    val sessionSignature: UInt
    val lastCalibrationTime: UInt
    val lastProcessingUpdateTime: UInt
    val calibrationProcessingStatus: G7CalibrationProcessingStatus
    val lastBGDisplay: DisplayType

    init {
        val buffer = ByteBufferUtil.wrapBuffer(responseData)

        val byte = getUInt8(buffer).toUInt()

        require(byte == G7Opcode.CalibrationBounds.value.toUInt())

        sessionNumber = getUInt16(buffer).toUShort()

        calibrationsPermitted = getBoolean(buffer)

        lastBGvalue = getUInt16(buffer).toUShort()

        sessionSignature = getUInt16(buffer)

        lastCalibrationTime = getUInt16(buffer)

        lastProcessingUpdateTime = getUInt16(buffer)

        val status = getUInt8(buffer).toInt()
        calibrationProcessingStatus = G7CalibrationProcessingStatus.entries.getOrElse(status) { G7CalibrationProcessingStatus.None }

        val display = getUInt8(buffer).toByte()
        lastBGDisplay = DisplayType.entries.firstOrNull { it.value == display } ?: DisplayType.Unknown
    }

    companion object
}
