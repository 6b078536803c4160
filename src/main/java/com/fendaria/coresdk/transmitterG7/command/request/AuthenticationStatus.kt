/*
 * Builds an authentication-status request frame for the G7 transmitter; execute writes it through
 * CmdRequest and parses any reply into a BleEncryptionCommandSupportResponse.
 */
package com.fendaria.coresdk.transmitterG7.command.request

import com.fendaria.coresdk.blecommunication.Endpoint
import com.fendaria.coresdk.blecommunication.protocol.IBleCommunication
import com.fendaria.coresdk.transmitterG7.auth.AuthOpCodes
import com.fendaria.coresdk.transmitterG7.auth.DisplayType
import com.fendaria.coresdk.transmitterG7.command.response.BleEncryptionCommandSupportResponse
import com.fendaria.coresdk.transmitterG7.command.response.ResponseParser

internal class AuthenticationStatus(
        override val receiver: IBleCommunication,
        override val controlPoint: Endpoint) : CmdRequest<BleEncryptionCommandSupportResponse>() {
    override val opcode: Byte = AuthOpCodes.AuthStatus.value
    /**
     * Three-byte frame: the AuthStatus opcode, the literal 2, then the phone display-type byte.
     */
    override val data = byteArrayOf(
            opcode,
            2,
            DisplayType.Phone.value
    )

    override suspend fun execute() {
        val responseParser: ResponseParser = write()
        // When responseData is null, response becomes null without parsing; otherwise run hands
        // the bytes to createRecord as this.
        response = (responseParser.responseData?.run {
            responseParser.createRecord(BleEncryptionCommandSupportResponse::class, this)
        })
    }
}
