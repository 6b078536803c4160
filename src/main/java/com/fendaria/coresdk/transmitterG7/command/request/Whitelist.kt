package com.fendaria.coresdk.transmitterG7.command.request

import com.fendaria.coresdk.blecommunication.Endpoint
import com.fendaria.coresdk.blecommunication.protocol.IBleCommunication
import com.fendaria.coresdk.transmitterG7.command.G7Opcode
import com.fendaria.coresdk.transmitterG7.command.response.ResponseParser
import com.fendaria.coresdk.transmitterG7.command.response.WhitelistResponse

/**
 * Request of whitelist action
 *
 * @property opcode Opcode of the command
 * @property data Request
 * @property receiver Communication protocol
 * @property controlPoint Characteristic object
 */
internal class Whitelist(
  override val receiver: IBleCommunication,
  override val controlPoint: Endpoint
) : CmdRequest<WhitelistResponse?>() {

  override val opcode: Byte = G7Opcode.BleControl.value

  override val data: ByteArray = byteArrayOf(opcode, 0)

  /** Execute of the request */
  override suspend fun execute() {
    val parser = write() as ResponseParser
    val responseData = parser.responseData
    response = if (responseData != null) {
      parser.createRecord(WhitelistResponse::class, responseData)
    } else {
      null
    }
  }
}
