/*
 * Parses a two-byte encryption-status reply made of the opcode and then a flag byte. Both checks
 * use check, so a wrong opcode or length throws IllegalStateException rather than
 * IllegalArgumentException.
 */
package com.fendaria.coresdk.transmitterG7.command.response

import com.fendaria.coresdk.transmitterG7.command.G7Opcode
import com.fendaria.coresdk.transmitter.util.ByteBufferUtil
import com.fendaria.coresdk.transmitterG7.util.getUInt8

internal class BleEncryptionStatusResponse(responseData: ByteArray) {
    val encryptionStatus: Boolean

    companion object {
        const val PAYLOAD_SIZE = 2
    }

    init {
        val buffer = ByteBufferUtil.wrapBuffer(responseData)
        val firstByte = responseData.first()
        val expectedOpcode = G7Opcode.EncryptionStatus.value
        check(firstByte == expectedOpcode) {
            ""
        }

        check(responseData.size == PAYLOAD_SIZE) {
            ""
        }

        // This read skips the opcode, which was already checked on the array, so that the next
        // read lands on the flag byte.
        getUInt8(buffer).toUInt()

        // Only a byte equal to 1 counts as enabled. For example, 0x02 yields false.
        encryptionStatus = getUInt8(buffer).toInt() == 1
    }
}
