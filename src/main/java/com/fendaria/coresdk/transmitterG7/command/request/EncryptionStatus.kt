/*
 * Queries encryption status with a one-byte opcode command, then turns the write() reply bytes
 * into a BleEncryptionStatusResponse via createRecord.
 */
package com.fendaria.coresdk.transmitterG7.command.request

import com.fendaria.coresdk.blecommunication.Endpoint
import com.fendaria.coresdk.blecommunication.protocol.IBleCommunication
import com.fendaria.coresdk.transmitterG7.command.G7Opcode
import com.fendaria.coresdk.transmitterG7.command.response.BleEncryptionStatusResponse
import com.fendaria.coresdk.transmitterG7.command.response.ResponseParser

internal class EncryptionStatus(override val receiver: IBleCommunication, override val controlPoint: Endpoint) : CmdRequest<BleEncryptionStatusResponse?>() {
    override val opcode: Byte = G7Opcode.EncryptionStatus.value
    override val data = byteArrayOf(opcode)
    override suspend fun execute() {
        val writeResponse: ResponseParser = write()
        val responseData = writeResponse.responseData
        // When the write returns no response data, response is set to null rather than parsed,
        // which is why the result type is nullable.
        response = responseData?.let { writeResponse.createRecord(BleEncryptionStatusResponse::class, it) }
    }
}
