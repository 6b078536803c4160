/*
 * Asks the transmitter for diagnostic data between two times and keeps the streamed reply as the
 * response.
 */
package com.fendaria.coresdk.transmitterG7.command.request

import com.fendaria.coresdk.blecommunication.Endpoint
import com.fendaria.coresdk.blecommunication.StreamingResponse
import com.fendaria.coresdk.blecommunication.protocol.IBleCommunication
import com.fendaria.coresdk.transmitterG7.command.G7Opcode
import java.nio.ByteBuffer
import java.nio.ByteOrder

internal class DiagnosticDataInfo(
    override val receiver: IBleCommunication,
    override val controlPoint: Endpoint,
    override val exchangeVariable: Endpoint,
    startTime: Int,
    endTime: Int
) : StreamRequest<StreamingResponse>() {
    override val opcode = G7Opcode.DiagnosticData.value

    /**
     * The payload is 10 bytes: the opcode, a zero byte, then startTime and endTime as
     * little-endian 4-byte integers.
     */
    override val data = byteArrayOf(opcode, 0) + ByteBuffer.allocate(8).order(ByteOrder.LITTLE_ENDIAN)
        .putInt(startTime)
        .putInt(endTime)
        .array()

    override suspend fun execute() {
        // Whatever stream() returns is stored as is, with no record parsing.
        response = stream()
    }
}
