package com.fendaria.coresdk.transmitterG7.command.response

import com.fendaria.coresdk.transmitterG7.command.G7Opcode
import com.fendaria.coresdk.transmitter.util.ByteBufferUtil
import com.fendaria.coresdk.transmitterG7.util.getUInt8

class WhitelistResponse(responseData: ByteArray) {
    init {
        val buffer = ByteBufferUtil.wrapBuffer(responseData)

        val byte = getUInt8(buffer)

        require(byte == G7Opcode.Whitelist.value.toUByte())
    }

    companion object
}
