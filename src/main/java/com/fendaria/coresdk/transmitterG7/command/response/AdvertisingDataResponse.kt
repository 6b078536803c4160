/*
 * Parses an advertising-data reply by checking that the first byte is the advertising-data opcode
 * and then reading one 16-bit flags word. That word is split into two booleans and two enum
 * lookups. All parsing runs once in the constructor, so a wrong opcode throws
 * IllegalArgumentException and no object is built.
 */
package com.fendaria.coresdk.transmitterG7.command.response

import com.fendaria.coresdk.transmitterG7.command.G7Opcode
import com.fendaria.coresdk.transmitter.util.ByteBufferUtil
import com.fendaria.coresdk.transmitterG7.util.getUInt16
import com.fendaria.coresdk.transmitterG7.util.getUInt8

@ExperimentalUnsignedTypes
class AdvertisingDataResponse(
    responseData: ByteArray
) {
    val hasTimeEstablished: Boolean
    val isSessionProgressing: Boolean
    val wearMode: WearMode
    val whitelistAction: WhitelistAction

    init {
        val buffer = ByteBufferUtil.wrapBuffer(responseData)

        val actualOpcode = getUInt8(buffer).toUInt()
        val expectedOpcode = G7Opcode.AdvertisingData.value.toUInt()
        require(actualOpcode == expectedOpcode) {
            "Invalid opcode. Expecting ${"0x%x".format(expectedOpcode)} but got ${"0x%x".format(actualOpcode)}"
        }

        val flags = getUInt16(buffer)

        hasTimeEstablished = (flags and 0x1u) == 0x1u
        isSessionProgressing = (flags and 0x10u) == 0x10u
        // Bits 5 to 8 are masked with 0x1E0 and shifted down to give a value from 0 to 15. For
        // example, flags 0x0061 give 0x060 shr 5 = 3, and bit 0 is also set, so time is
        // established.
        wearMode = WearMode[(flags and 0x1E0u) shr 5]
        whitelistAction = WhitelistAction[flags and 0xF000u shr 9]
    }

    companion object
}
