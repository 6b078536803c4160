package com.fendaria.coresdk.transmitterG7.command.response

import com.fendaria.coresdk.transmitterG7.command.G7Opcode
import com.fendaria.coresdk.transmitter.util.ByteBufferUtil
import com.fendaria.coresdk.transmitterG7.util.getUInt16
import com.fendaria.coresdk.transmitterG7.util.getUInt8

/**
 * The displays the transmitter lets connect. After the opcode, in the app's own layout (little
 * endian; a transmitter stand-in answers in the same): the number of slots (u8), the display id of
 * each slot, the display type of each slot (one byte each) and the restriction bits (u16).
 */
class WhitelistResponse(responseData: ByteArray) {
    val maxDevices: Int
    val displayIds: ByteArray
    val displayTypes: ByteArray
    val restrictions: UInt

    init {
        val buffer = ByteBufferUtil.wrapBuffer(responseData)

        val byte = getUInt8(buffer)

        require(byte == G7Opcode.Whitelist.value.toUByte())

        maxDevices = getUInt8(buffer).toInt()
        displayIds = ByteArray(maxDevices).also { buffer.get(it) }
        displayTypes = ByteArray(maxDevices).also { buffer.get(it) }
        restrictions = getUInt16(buffer)
    }

    companion object
}
