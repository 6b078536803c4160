/*
 * Sends one BleControl command, the opcode followed by the bytes 0x02 and 0x01, to the control
 * point, and execute parses any reply into a StreamSpeedResponse stored in response.
 */
package com.fendaria.coresdk.transmitterG7.command.request

import com.fendaria.coresdk.blecommunication.Endpoint
import com.fendaria.coresdk.blecommunication.protocol.IBleCommunication
import com.fendaria.coresdk.transmitterG7.command.G7Opcode
import com.fendaria.coresdk.transmitterG7.command.response.StreamSpeedResponse

internal class StreamSpeed(override val receiver: IBleCommunication, override val controlPoint: Endpoint) : CmdRequest<StreamSpeedResponse>() {

    override val opcode = G7Opcode.BleControl.value
    override val data = byteArrayOf(opcode, 0x02, 0x01)

    override suspend fun execute() {
        write().run {
            // When write() returns no response data, response is set to null rather than keeping
            // an earlier result.
            response = responseData?.let {
                createRecord(StreamSpeedResponse::class, it)
            }
        }
    }
}
