/*
 * Parses a transmitter version reply made of the opcode, four one-byte version parts, then three
 * 32-bit numbers read in field order. versionString joins the four parts.
 */
package com.fendaria.coresdk.transmitterG7.command.response

import com.fendaria.coresdk.transmitterG7.command.G7Opcode
import com.fendaria.coresdk.transmitter.util.ByteBufferUtil
import com.fendaria.coresdk.transmitterG7.util.getUInt32
import com.fendaria.coresdk.transmitterG7.util.getUInt8

import kotlin.ExperimentalUnsignedTypes
import kotlin.UByte

@ExperimentalUnsignedTypes
class TxVersionResponse(responseData: ByteArray) {
    val versionMajor: UByte
    val versionMinor: UByte
    val versionRevision: UByte
    val versionBuild: UByte
    val swNumber: UInt
    val siliconVersion: UInt
    val serialNumber: UInt

    init {
        // Sequential reads give these offsets: version bytes at 1 to 4, swNumber at 5 to 8,
        // siliconVersion at 9 to 12 and serialNumber at 13 to 16.
        val buffer = ByteBufferUtil.wrapBuffer(responseData)

        val byte = getUInt8(buffer).toUInt()

        require(byte == G7Opcode.TxVersion.value.toUInt())

        versionMajor = getUInt8(buffer)

        versionMinor = getUInt8(buffer)

        versionRevision = getUInt8(buffer)

        versionBuild = getUInt8(buffer)

        // Then, in the app's own layout (a transmitter stand-in answers in the same), three u32 numbers
        swNumber = getUInt32(buffer)

        siliconVersion = getUInt32(buffer)

        serialNumber = getUInt32(buffer)
    }

    companion object
}

@ExperimentalUnsignedTypes
fun TxVersionResponse.versionString(): String {
    val separator = ""
    return "$versionMajor$separator$versionMinor$separator$versionRevision$separator$versionBuild"
}
