package com.fendaria.coresdk.transmitterG7.command.response

import com.fendaria.coresdk.transmitterG7.command.G7Opcode
import com.fendaria.coresdk.transmitter.util.ByteBufferUtil
import com.fendaria.coresdk.transmitterG7.util.getBoolean
import com.fendaria.coresdk.transmitterG7.util.getUInt16
import com.fendaria.coresdk.transmitterG7.util.getUInt8

@ExperimentalUnsignedTypes
class CalibrationBoundsResponse(responseData: ByteArray) {
    init {
        val buffer = ByteBufferUtil.wrapBuffer(responseData)

        val byte = getUInt8(buffer).toUInt()

        require(byte == G7Opcode.CalibrationBounds.value.toUInt())

        getUInt16(buffer)

        getBoolean(buffer)

        getUInt16(buffer)

        getUInt16(buffer)

        getUInt16(buffer)

        getUInt16(buffer)
    }

    companion object
}
