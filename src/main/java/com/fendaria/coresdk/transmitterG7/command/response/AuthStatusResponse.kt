/*
 * Parses an auth-status reply that must be exactly 20 bytes: one opcode byte and 19 bytes of
 * challenge. Either failed requirement throws IllegalArgumentException before any field is set.
 */
package com.fendaria.coresdk.transmitterG7.command.response

import com.fendaria.coresdk.transmitterG7.command.G7Opcode
import com.fendaria.coresdk.transmitter.util.ByteBufferUtil
import com.fendaria.coresdk.transmitterG7.util.getBytes

@ExperimentalUnsignedTypes
internal class AuthStatusResponse(responseData: ByteArray) {
    val challenge: ByteArray

    init {
        require(responseData.size == 20)
        val buffer = ByteBufferUtil.wrapBuffer(responseData)
        // The opcode is taken from the array itself, so reading it does not move the buffer.
        val firstByte = responseData.first()
        val expectedOpcode = G7Opcode.AuthStatus.value
        require(firstByte == expectedOpcode) {
            "Invalid opcode. Expecting ${G7Opcode.AuthStatus} but got $firstByte"
        }

        challenge = getBytes(buffer, 19)
    }

    companion object
}
