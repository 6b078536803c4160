/*
 * Parses the transmitter time reply, reading two unsigned 32-bit values from the inherited buffer
 * before checking the opcode.
 */
package com.fendaria.coresdk.transmitter.command

import com.fendaria.coresdk.transmitter.util.getUInt32

import kotlin.ExperimentalUnsignedTypes

@ExperimentalUnsignedTypes
class TxTimeResponse(responseData: ByteArray) : CommandResponse(responseData, PAYLOAD_SIZE) {
    companion object {
        const val PAYLOAD_SIZE = 16
        /**
         * The largest 32-bit unsigned value, 4294967295.
         */
        val NOT_IN_SESSION_VALUE = UInt.MAX_VALUE
    }

    val txTimeSeconds = byteBuffer.getUInt32()
    val sessionSignature = byteBuffer.getUInt32()
    init {
        check(TxOpcode.TransmitterTime)
    }
}
