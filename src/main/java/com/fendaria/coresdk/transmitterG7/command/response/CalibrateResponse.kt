/*
 * Validates a calibrate reply in order: the opcode, a result byte looked up in CalibrateResult,
 * then two 16-bit values. Every value read is dropped, so the class keeps no fields.
 */
package com.fendaria.coresdk.transmitterG7.command.response

import com.fendaria.coresdk.transmitterG7.command.G7Opcode
import com.fendaria.coresdk.transmitter.util.ByteBufferUtil
import com.fendaria.coresdk.transmitterG7.util.getUInt16
import com.fendaria.coresdk.transmitterG7.util.getUInt8

internal class CalibrateResponse(responseData: ByteArray) {
    init {
        val buffer = ByteBufferUtil.wrapBuffer(responseData)

        val byte = getUInt8(buffer).toUInt()

        require(byte == G7Opcode.Calibrate.value.toUInt())

        CalibrateResult[getUInt8(buffer)]

        // These two reads only advance the buffer past the rest of the reply.
        getUInt16(buffer)

        getUInt16(buffer)
    }

    companion object
}
