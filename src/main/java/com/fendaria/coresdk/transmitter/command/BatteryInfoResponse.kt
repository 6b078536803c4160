/*
 * Parses a 10-byte battery status reply, where the base class checks the length and reads the
 * opcode and status bytes, then the init block rejects other opcodes and reads the battery fields.
 */
package com.fendaria.coresdk.transmitter.command

import com.fendaria.coresdk.transmitter.util.getInt8
import com.fendaria.coresdk.transmitter.util.getUInt16
import com.fendaria.coresdk.transmitter.util.getUInt8
import kotlin.ExperimentalUnsignedTypes

@ExperimentalUnsignedTypes
class BatteryInfoResponse(responseData: ByteArray) : CommandResponse(responseData, PAYLOAD_SIZE) {
    companion object {
        const val PAYLOAD_SIZE = 10
    }

    val dynamicVoltage: Voltage
    val staticVoltage: Voltage
    val temperature: Temperature
    val transmitterRuntimeDays: Day

    init {
        check(TxOpcode.BatteryStatus)
        // The read order sets each field's offset: static voltage at 2, dynamic voltage at 4,
        // runtime days at 6, and the signed temperature at 7.
        staticVoltage = byteBuffer.getUInt16()
        dynamicVoltage = byteBuffer.getUInt16()
        transmitterRuntimeDays = byteBuffer.getUInt8()
        temperature = byteBuffer.getInt8()
    }
}
