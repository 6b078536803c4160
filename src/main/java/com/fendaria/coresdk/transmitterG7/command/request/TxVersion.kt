package com.fendaria.coresdk.transmitterG7.command.request

import com.fendaria.coresdk.blecommunication.Endpoint
import com.fendaria.coresdk.blecommunication.protocol.IBleCommunication
import com.fendaria.coresdk.transmitterG7.command.G7Opcode
import com.fendaria.coresdk.transmitterG7.command.response.ResponseParser
import com.fendaria.coresdk.transmitterG7.command.response.TxVersionResponse

/**
 * Request of the transmitter G7 version
 *
 * @property opcode Opcode of the command
 * @property data Request
 * @property receiver Communication protocol
 * @property controlPoint Characteristic object
 */
class TxVersion(
  override val receiver: IBleCommunication,
  override val controlPoint: Endpoint
) : CmdRequest<TxVersionResponse?>() {

  override val opcode: Byte = G7Opcode.TransmitterVersion.value

  override val data: ByteArray = byteArrayOf(opcode)

  /** Execute of the request */
  override suspend fun execute() {
    val parser = write() as ResponseParser
    val responseData = parser.responseData
    response = if (responseData != null) {
      parser.createRecord(TxVersionResponse::class, responseData)
    } else {
      null
    }
  }
}
