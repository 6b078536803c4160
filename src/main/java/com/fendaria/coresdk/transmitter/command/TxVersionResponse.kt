/*
 * Parses the transmitter version reply after checking its opcode: four 8-bit version parts, a
 * 32-bit software number, then day counts and an API level in the order declared.
 */
package com.fendaria.coresdk.transmitter.command

import com.fendaria.coresdk.transmitter.util.getUInt16
import com.fendaria.coresdk.transmitter.util.getUInt32
import com.fendaria.coresdk.transmitter.util.getUInt8

import kotlin.ExperimentalUnsignedTypes

@ExperimentalUnsignedTypes
class TxVersionResponse(responseData: ByteArray) : CommandResponse(responseData, PAYLOAD_SIZE) {
    companion object {
        const val PAYLOAD_SIZE = 19
    }

    init {
        check(TxOpcode.TransmitterVersion)
    }

    /**
     * Each read advances the buffer, so reordering these properties changes which bytes each one
     * gets.
     */
    val versionMajor = byteBuffer.getUInt8()
    val versionMinor = byteBuffer.getUInt8()
    val versionRevision = byteBuffer.getUInt8()
    val versionBuild = byteBuffer.getUInt8()
    val swNumber = byteBuffer.getUInt32()
    val storageModeDays = byteBuffer.getUInt16()
    val apiVersion = byteBuffer.getUInt8()
    val maxRuntimeDays = byteBuffer.getUInt16()
    val maxStorageTimeDays = byteBuffer.getUInt16()
}
