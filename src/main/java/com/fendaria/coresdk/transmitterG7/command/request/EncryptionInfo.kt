/*
 * Requests encryption info by sending a one-byte opcode and keeping the streamed reply from
 * stream() as a StreamingResponse rather than a parsed record.
 */
package com.fendaria.coresdk.transmitterG7.command.request

import com.fendaria.coresdk.blecommunication.Endpoint
import com.fendaria.coresdk.blecommunication.StreamingResponse
import com.fendaria.coresdk.blecommunication.protocol.IBleCommunication
import com.fendaria.coresdk.transmitterG7.command.G7Opcode

/**
 * exchangeVariable is not used in this class directly; it satisfies the StreamRequest base.
 */
internal class EncryptionInfo(override val receiver: IBleCommunication, override val controlPoint: Endpoint, override val exchangeVariable: Endpoint) : StreamRequest<StreamingResponse>() {
    override val opcode: Byte = G7Opcode.EncryptionInfo.value
    override val data = byteArrayOf(opcode)

    override suspend fun execute() {
        response = stream()
    }
}
