/*
 * Parses a 20-byte transmitter reply into calibration bounds, the last blood-glucose value, the
 * last calibration time and an auto-calibration flag. The base class gets the payload size, the
 * opcode check runs, and then each field reads the next bytes from the shared byteBuffer.
 */
package com.fendaria.coresdk.transmitter.command

import com.fendaria.coresdk.transmitter.util.getUInt16
import com.fendaria.coresdk.transmitter.util.getUInt32
import com.fendaria.coresdk.transmitter.util.getUInt8

import kotlin.ExperimentalUnsignedTypes

@ExperimentalUnsignedTypes
class G6BoundsResponse(responseData: ByteArray) : CommandResponse(responseData, PAYLOAD_SIZE) {
    init {
        // Kotlin runs init blocks and property initializers in source order, so the opcode is
        // checked before any field reads the buffer.
        check(TxOpcode.G6Bounds)
    }

    // Fields are read from the payload in this order.
    val weight: UByte = byteBuffer.getUInt8()
    val calBoundError1: UShort = byteBuffer.getUInt16()
    val calBoundError0: UShort = byteBuffer.getUInt16()
    val calBoundMin: UShort = byteBuffer.getUInt16()
    val calBoundMax: UShort = byteBuffer.getUInt16()
    val lastBGValue: UShort = byteBuffer.getUInt16()
    val lastCalibrationTimeSeconds: UInt = byteBuffer.getUInt32()
    /**
     * Only a byte equal to exactly 1 gives true; 0, 2 or any other value gives false.
     */
    val autoCalibration: Boolean = byteBuffer.getUInt8().toInt() == 1

    companion object {
        const val PAYLOAD_SIZE = 20
    }
}
