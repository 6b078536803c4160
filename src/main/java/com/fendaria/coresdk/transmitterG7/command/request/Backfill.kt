/*
 * Builds a backfill request carrying a time window, then gets the result through the stream
 * mechanism of StreamRequest.
 */
package com.fendaria.coresdk.transmitterG7.command.request

import com.fendaria.coresdk.blecommunication.Endpoint
import com.fendaria.coresdk.blecommunication.StreamingResponse
import com.fendaria.coresdk.blecommunication.protocol.IBleCommunication
import com.fendaria.coresdk.transmitterG7.command.G7Opcode
import java.nio.ByteBuffer
import java.nio.ByteOrder

internal class Backfill(override val receiver: IBleCommunication,
            override val controlPoint: Endpoint,
            override val exchangeVariable: Endpoint,
            startTime: UInt,
            endTime: UInt) : StreamRequest<StreamingResponse>() {
    override val opcode: Byte = G7Opcode.Backfill.value
    /**
     * Nine bytes: opcode, then startTime and endTime as four-byte little-endian ints, so startTime
     * 1 gives 01 00 00 00; toInt keeps the bit pattern, so 0xFFFFFFFFu still writes FF FF FF FF.
     */
    override val data = byteArrayOf(opcode) + ByteBuffer.allocate(8).order(ByteOrder.LITTLE_ENDIAN)
            .putInt(startTime.toInt())
            .putInt(endTime.toInt()).array()

    override suspend fun execute() {
        response = (stream())
    }
}
