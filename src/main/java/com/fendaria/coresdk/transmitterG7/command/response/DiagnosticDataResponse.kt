/*
 * Parses a diagnostic-data reply by checking the opcode and reading one flags byte. Only bit 2 of
 * that byte is kept. A wrong opcode throws IllegalArgumentException whose message gives both
 * values in hex.
 */
package com.fendaria.coresdk.transmitterG7.command.response

import com.fendaria.coresdk.transmitterG7.command.G7Opcode
import com.fendaria.coresdk.transmitter.util.ByteBufferUtil
import com.fendaria.coresdk.transmitterG7.util.getUInt8

@ExperimentalUnsignedTypes
class DiagnosticDataResponse(
    responseData: ByteArray
) {
    val imageKeyLoadedFlag: Boolean

    init {
        val buffer = ByteBufferUtil.wrapBuffer(responseData)

        val actualOpcode = getUInt8(buffer).toUInt()
        val expectedOpcode = G7Opcode.DiagnosticData.value.toUInt()
        require(actualOpcode == expectedOpcode) {
            "Invalid opcode. Expecting ${"0x%x".format(expectedOpcode)} but got ${"0x%x".format(actualOpcode)}"
        }

        val flags = getUInt8(buffer)

        // Flags 0x06 masked with 0x4 give 0x4, so the result is true. Flags 0x03 give 0, so it is
        // false.
        imageKeyLoadedFlag = (flags and 0x4u) == 0x4u.toUByte()
    }

    companion object
}
