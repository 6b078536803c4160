/*
 * Parses the reply to a session start or stop command: a one-byte status, then three unsigned
 * 32-bit values read in order from the inherited byte buffer.
 */
package com.fendaria.coresdk.transmitter.command

import com.fendaria.coresdk.transmitter.util.getUInt32
import com.fendaria.coresdk.transmitter.util.getUInt8
import com.fendaria.sdkutils.reflect.MessageDecoder
import com.fendaria.sdkutils.reflect.SeedProvider

import kotlin.ExperimentalUnsignedTypes

@ExperimentalUnsignedTypes
class TxSensorSessionResponse(responseData: ByteArray) : CommandResponse(responseData, PAYLOAD_SIZE_) {
    companion object {
        const val PAYLOAD_SIZE_ = 17
    }

    val appStatus = byteBuffer.getUInt8()

    val sensorSignature = byteBuffer.getUInt32()
    val sensorTime = byteBuffer.getUInt32()
    val txTime = byteBuffer.getUInt32()

    init {
        // Runs after the field reads above; a response code matching neither opcode makes error()
        // throw IllegalStateException.
        if (responseCode != TxOpcode.toResponseCode(TxOpcode.StartSession.value) &&
            responseCode != TxOpcode.toResponseCode(TxOpcode.StopSession.value)) {
            // error message is decoded at runtime
            val seed = SeedProvider.seed()
            error(MessageDecoder.decode("", (seed xor 0x1ac1).toShort()))
        }
    }
}
