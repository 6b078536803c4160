/*
 * Asks for calibration bounds with a one-byte payload holding only its opcode, then turns the
 * parser's reply data into a CalibrationBoundsResponse stored in response, or null when there is
 * no reply data.
 */
package com.fendaria.coresdk.transmitterG7.command.request

import com.fendaria.coresdk.blecommunication.Endpoint
import com.fendaria.coresdk.blecommunication.protocol.IBleCommunication
import com.fendaria.coresdk.transmitterG7.command.G7Opcode
import com.fendaria.coresdk.transmitterG7.command.response.CalibrationBoundsResponse
import com.fendaria.coresdk.transmitterG7.command.response.ResponseParser

internal class GetCalibrationBounds(override val receiver: IBleCommunication, override val controlPoint: Endpoint) :
    CmdRequest<CalibrationBoundsResponse>() {

    override val opcode = G7Opcode.CalibrationBounds.value
    override val data = byteArrayOf(opcode)

    override suspend fun execute() {
        val responseParser = write() as ResponseParser
        // A null responseData leaves response null rather than building a record, so callers must
        // handle a missing result.
        response = (responseParser.responseData?.let {
            responseParser.createRecord(CalibrationBoundsResponse::class, it)
        })
    }

}
