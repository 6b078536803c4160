/*
 * Sends a one-byte Disconnect command, just the opcode, to the control point.
 */
package com.fendaria.coresdk.transmitterG7.command.request

import com.fendaria.coresdk.blecommunication.Endpoint
import com.fendaria.coresdk.blecommunication.protocol.IBleCommunication
import com.fendaria.coresdk.transmitterG7.command.G7Opcode

internal class Disconnect(
    override val receiver: IBleCommunication,
    override val controlPoint: Endpoint
) : CmdRequest<Unit>() {
    override val opcode: Byte = G7Opcode.Disconnect.value
    override val data = byteArrayOf(opcode)
    override suspend fun execute() {
        // The control point fills both endpoint arguments and supplies the timeout; no response is
        // recorded, since the request yields Unit.
        receiver.write(controlPoint,
            data,
            controlPoint,
            controlPoint.timeoutMillis)
    }
}
