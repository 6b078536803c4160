package com.fendaria.coresdk.transmitterG7.command.request

import com.fendaria.coresdk.blecommunication.Endpoint
import com.fendaria.coresdk.blecommunication.protocol.IBleCommunication
import com.fendaria.coresdk.transmitterG7.command.G7Opcode

internal class Disconnect(
    val receiver: IBleCommunication,
    val controlPoint: Endpoint
) : CmdRequest<Unit>() {
    val opcode: Byte = G7Opcode.Disconnect.value
    val data = byteArrayOf(opcode)
    override suspend fun execute() {
        receiver.write(controlPoint,
            data,
            controlPoint,
            controlPoint.timeoutMillis)
    }
}
