/*
 * Sends a fixed six-byte BleControl command, built the same way for every instance, and parses any
 * reply into a StreamSizeResponse held in response.
 */
package com.fendaria.coresdk.transmitterG7.command.request

import com.fendaria.coresdk.blecommunication.Endpoint
import com.fendaria.coresdk.blecommunication.protocol.IBleCommunication
import com.fendaria.coresdk.transmitterG7.command.G7Opcode
import com.fendaria.coresdk.transmitterG7.command.response.StreamSizeResponse

import java.nio.ByteBuffer
import java.nio.ByteOrder

internal class StreamMaxSize(override val receiver: IBleCommunication, override val controlPoint: Endpoint) :
    CmdRequest<StreamSizeResponse>() {
    override val opcode: Byte = G7Opcode.BleControl.value

    // Opcode, control sub-command 3 and the little-endian size 6000
    override val data: ByteArray = byteArrayOf(this.opcode, 3) + ByteBuffer.allocate(4).order(ByteOrder.LITTLE_ENDIAN).putInt(
        6000
    ).array()

    override suspend fun execute() {
        val parser = write()
        // A reply without data leaves response null.
        this.response = parser.responseData?.let {
            parser.createRecord(StreamSizeResponse::class, it)
        }
    }
}
