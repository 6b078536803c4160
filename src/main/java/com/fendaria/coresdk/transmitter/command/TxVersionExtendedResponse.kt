/*
 * Parses the extended version reply: an 8-bit session length and two 16-bit values.
 */
package com.fendaria.coresdk.transmitter.command

import com.fendaria.coresdk.transmitter.util.getUInt16
import com.fendaria.coresdk.transmitter.util.getUInt8

import kotlin.ExperimentalUnsignedTypes

@ExperimentalUnsignedTypes
class TxVersionExtendedResponse(responseData: ByteArray) : CommandResponse(responseData, PAYLOAD_SIZE) {
    companion object {
        const val PAYLOAD_SIZE = 9
    }

    /**
     * Declared before the fields, so the opcode check runs before any payload byte is read.
     */
    init {
        check(TxOpcode.TransmitterVersionExtended)
    }

    val sessionLength = byteBuffer.getUInt8()
    val featureFlags = byteBuffer.getUInt16()
    val warmUpLength = byteBuffer.getUInt16()
}
