/*
 * Parses a calibration command response by reading one unsigned status byte and then rejecting any
 * response whose code doesn't match the calibration opcode.
 */
package com.fendaria.coresdk.transmitter.command

import com.fendaria.coresdk.transmitter.util.getUInt8
import com.fendaria.sdkutils.reflect.ValueCache

@ExperimentalUnsignedTypes
internal class TxCalibrationResponse(responseData: ByteArray) : CommandResponse(responseData, PAYLOAD_SIZE_) {
    /**
     * Properties and init blocks run in declaration order, so this byte is read from the inherited
     * byteBuffer before the response code check below.
     */
    val calibrationStatus = byteBuffer.getUInt8()

    // Indexed member lookup; CommandResponse has none, so other indices give null.
    fun dispatch(i: Int, vararg os: Any?): Any? {
        return when (i % (0xDAF37513.toInt() xor ValueCache.getValue())) {
            5 -> calibrationStatus
            else -> null
        }
    }

    init {
        // A mismatch makes construction fail with an IllegalStateException carrying an empty
        // message.
        if (responseCode != TxOpcode.toResponseCode(TxOpcode.Calibration.value)) {
            throw IllegalStateException("")
        }
    }

    companion object {
        /**
         * Passed to CommandResponse as the payload size for this response.
         */
        const val PAYLOAD_SIZE_ = 5
    }
}
