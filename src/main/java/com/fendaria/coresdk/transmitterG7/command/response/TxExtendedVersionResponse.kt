package com.fendaria.coresdk.transmitterG7.command.response

import com.fendaria.coresdk.transmitterG7.command.G7Opcode
import com.fendaria.coresdk.transmitter.util.ByteBufferUtil
import com.fendaria.coresdk.transmitterG7.util.getUInt32
import com.fendaria.coresdk.transmitterG7.util.getUInt8

internal class TxExtendedVersionResponse(responseData: ByteArray) {
    init {
        val buffer = ByteBufferUtil.wrapBuffer(responseData)

        val byte = getUInt8(buffer).toUInt()

        require(byte == G7Opcode.TxExtendedVersion.value.toUInt())

        HardwareRev[getUInt8(buffer)]

        getUInt32(buffer)

        getUInt32(buffer)
    }

    companion object
}
