package com.fendaria.coresdk.transmitterG7.command.response

import com.fendaria.coresdk.transmitterG7.G7AlgorithmState
import com.fendaria.coresdk.transmitterG7.command.G7Opcode
import com.fendaria.coresdk.transmitter.util.ByteBufferUtil
import com.fendaria.coresdk.transmitterG7.util.getInt8
import com.fendaria.coresdk.transmitterG7.util.getUInt16
import com.fendaria.coresdk.transmitterG7.util.getUInt32
import com.fendaria.coresdk.transmitterG7.util.getUInt8

/**
 * The transmitter's latest glucose reading. The fields follow the opcode in the app's own layout
 * (little endian; a transmitter stand-in answers in the same): the transmitter time (u32), the
 * session number (u16), the reading's transmitter time (u32), the glucose value (u16, low 12 bits),
 * the primary and secondary algorithm states (u8 each), the rate (i8) and the predicted value (u16),
 * as the backfill entries carry them.
 */
@ExperimentalUnsignedTypes
class EgvResponse(responseData: ByteArray) {
    val txTime: UInt
    val sessionNumber: UShort
    val timeStamp: UInt
    val value: UShort
    val algorithmState: UByte
    val secondaryAlgorithmState: UByte
    val rate: Int
    val predictiveValue: UShort

    init {
        val buffer = ByteBufferUtil.wrapBuffer(responseData)

        val byte = getUInt8(buffer)

        require(byte == G7Opcode.Egv.value.toUByte())

        txTime = getUInt32(buffer)
        sessionNumber = getUInt16(buffer).toUShort()
        timeStamp = getUInt32(buffer)
        value = (getUInt16(buffer) and 0x0FFFu).toUShort()
        algorithmState = getUInt8(buffer)
        secondaryAlgorithmState = getUInt8(buffer)
        rate = getInt8(buffer).toInt()
        predictiveValue = getUInt16(buffer).toUShort()
    }

    /** Whether the transmitter reports that it has failed. */
    val isTxFailure: Boolean
        get() = algorithmState.toInt() == G7AlgorithmState.G7PrimaryAlgorithmState.TransmitterFailed.value

    companion object
}
