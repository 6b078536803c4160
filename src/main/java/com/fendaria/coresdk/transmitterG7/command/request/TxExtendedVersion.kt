/*
 * Requests the transmitter's extended version through write() on the control point, then parses
 * the reply into a TxExtendedVersionResponse held in response.
 */
package com.fendaria.coresdk.transmitterG7.command.request

import com.fendaria.coresdk.blecommunication.Endpoint
import com.fendaria.coresdk.blecommunication.protocol.IBleCommunication
import com.fendaria.coresdk.transmitterG7.command.G7Opcode
import com.fendaria.coresdk.transmitterG7.command.response.TxExtendedVersionResponse

internal class TxExtendedVersion(override val receiver: IBleCommunication, override val controlPoint: Endpoint) : CmdRequest<TxExtendedVersionResponse>() {

    override val opcode = G7Opcode.TransmitterVersionExtended.value
    /**
     * The payload is only the opcode byte, with no parameter bytes after it.
     */
    override val data = byteArrayOf(opcode)

    override suspend fun execute() {
        write().run {
            // Missing response data sets response to null, so a failed exchange leaves no earlier
            // result in place.
            response = responseData?.let {
                createRecord(TxExtendedVersionResponse::class, it)
            }
        }
    }
}
