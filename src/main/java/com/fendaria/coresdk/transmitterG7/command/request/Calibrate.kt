/*
 * Builds a calibration command for the transmitter and writes it to the control point. It then
 * turns the reply into a CalibrateResponse, or into nothing if the reply carries no data.
 */
package com.fendaria.coresdk.transmitterG7.command.request

import com.fendaria.coresdk.blecommunication.Endpoint
import com.fendaria.coresdk.blecommunication.protocol.IBleCommunication
import com.fendaria.coresdk.transmitterG7.command.G7Opcode
import com.fendaria.coresdk.transmitterG7.command.response.CalibrateResponse
import com.fendaria.coresdk.transmitterG7.command.response.ResponseParser
import java.nio.ByteBuffer
import java.nio.ByteOrder

internal class Calibrate(
    override val receiver: IBleCommunication,
    override val controlPoint: Endpoint,
    meterValue: Short,
    calibrationTimeSeconds: Int
) : CmdRequest<CalibrateResponse>() {
    override val opcode = G7Opcode.Calibrate.value

    /**
     * The payload is 7 bytes: the opcode, then meterValue as 2 little-endian bytes and
     * calibrationTimeSeconds as 4 bytes; a meter value of 100 becomes 64 00 right after the
     * opcode.
     */
    override val data = byteArrayOf(opcode) + ByteBuffer.allocate(6).order(ByteOrder.LITTLE_ENDIAN)
        .putShort(meterValue)
        .putInt(calibrationTimeSeconds)
        .array()

    override suspend fun execute() {
        val parser = write() as ResponseParser
        // With no reply data, response is set to null.
        response = parser.responseData?.let { responseBytes ->
            parser.createRecord(CalibrateResponse::class, responseBytes)
        }
    }
}
