/*
 * Builds a six-byte stop-session command from a stop time and a reason, sends it through the
 * inherited write, and stores any reply parsed as a StopSessionResponse in response.
 */
package com.fendaria.coresdk.transmitterG7.command.request

import com.fendaria.coresdk.blecommunication.Endpoint
import com.fendaria.coresdk.blecommunication.protocol.IBleCommunication
import com.fendaria.coresdk.transmitterG7.G7ManualStopReason
import com.fendaria.coresdk.transmitterG7.command.G7Opcode
import com.fendaria.coresdk.transmitterG7.command.response.StopSessionResponse

import java.nio.ByteBuffer
import java.nio.ByteOrder

class StopSession(
    override val receiver: IBleCommunication,
    override val controlPoint: Endpoint,
    stopTimeSeconds: UInt,
    reason: G7ManualStopReason
) : CmdRequest<StopSessionResponse>() {
    override val opcode: Byte = G7Opcode.StopSession.value

    // Opcode followed by the little-endian stop time and the stop reason
    override val data: ByteArray =
        byteArrayOf(this.opcode) + ByteBuffer.allocate(5).order(ByteOrder.LITTLE_ENDIAN)
            .putInt(stopTimeSeconds.toInt()).put(reason.value.toByte()).array()

    override suspend fun execute() {
        val parser = write()
        // A reply without data sets response to null instead of creating a record.
        response = (parser.responseData?.let {
            parser.createRecord(StopSessionResponse::class, it)
        })
    }
}
