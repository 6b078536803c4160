package com.fendaria.coresdk.transmitterG7.command.response

import com.fendaria.coresdk.transmitterG7.command.G7Opcode
import com.fendaria.coresdk.transmitter.util.ByteBufferUtil
import com.fendaria.coresdk.transmitterG7.util.getUInt8

import kotlin.ExperimentalUnsignedTypes
import kotlin.UByte

@ExperimentalUnsignedTypes
class TxVersionResponse(responseData: ByteArray) {
    val versionMajor: UByte
    val versionMinor: UByte
    val versionRevision: UByte
    val versionBuild: UByte

    init {
        val buffer = ByteBufferUtil.wrapBuffer(responseData)

        val byte = getUInt8(buffer).toUInt()

        require(byte == G7Opcode.TxVersion.value.toUInt())

        versionMajor = getUInt8(buffer)

        versionMinor = getUInt8(buffer)

        versionRevision = getUInt8(buffer)

        versionBuild = getUInt8(buffer)
    }

    companion object
}

@ExperimentalUnsignedTypes
fun TxVersionResponse.versionString(): String {
    val separator = ""
    return "$versionMajor$separator$versionMinor$separator$versionRevision$separator$versionBuild"
}
