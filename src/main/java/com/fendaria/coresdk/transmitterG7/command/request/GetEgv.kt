/*
 * Follows the same one-byte request pattern as the calibration-bounds command with the Egv opcode,
 * and maps the parser's reply data into an EgvResponse.
 */
package com.fendaria.coresdk.transmitterG7.command.request

import com.fendaria.coresdk.blecommunication.Endpoint
import com.fendaria.coresdk.blecommunication.protocol.IBleCommunication
import com.fendaria.coresdk.transmitterG7.command.G7Opcode
import com.fendaria.coresdk.transmitterG7.command.response.EgvResponse
import com.fendaria.coresdk.transmitterG7.command.response.ResponseParser

internal class GetEgv(override val receiver: IBleCommunication, override val controlPoint: Endpoint) :
    CmdRequest<EgvResponse>() {

    override val opcode = G7Opcode.Egv.value
    override val data = byteArrayOf(opcode)

    override suspend fun execute() {
        // The as cast throws ClassCastException if write returns anything other than a
        // ResponseParser, and a null responseData leaves response null.
        val responseParser = write() as ResponseParser
        response = (responseParser.responseData?.let {
            responseParser.createRecord(EgvResponse::class, it)
        })
    }

}
