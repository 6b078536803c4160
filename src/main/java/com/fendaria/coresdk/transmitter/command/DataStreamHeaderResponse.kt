package com.fendaria.coresdk.transmitter.command

import com.fendaria.coresdk.transmitter.util.getInt8
import com.fendaria.coresdk.transmitter.util.getUInt16
import com.fendaria.coresdk.transmitter.util.getUInt32
import kotlin.ExperimentalUnsignedTypes

/**
 * # Payload Structure
 * __Offset__ _(bytes)_ | __Size__ _(bytes)_ | __Type__          | __DataType__         | __Description__
 * ---------------------|--------------------|------------------|----------------------|---------------------
 * 0                    | 1                  | [TxOpcode]       | __byte__             | The __opcode__ from the incoming command.
 * 1                    | 1                  | [CommandStatus]  | __byte__             | The __statusCode__ for the incoming command detailing whether or not the command was successful.
 * 2                    | 1                  |                  | __byte__             | The __streamStatusCode__ indicating the processing disposition of the [IReceiverCallback] being serviced.
 * 3                    | 1                  |                  | __byte__             | The __streamId__ associated with the stream information served to the [IReceiverCallback] being serviced.
 * 4                    | 4                  |                  | __uint32 le__        | Start time of the stream data in seconds.
 * 8                    | 4                  |                  | __uint32 le__        | End time of the stream data in seconds.
 * 12                   | 4                  |                  | __uint32 le__        | Size of the stream.
 * 16                   | 2                  |                  | __uint16 le__        | CRC checksum as calculated by the transmitter.
 *
 * @property streadId The __stream ID__ associated with the stream information served to the [IReceiverCallback] being serviced.
 * @property streamStatusCode The __stream status code__ indicating the processing disposition of the [IReceiverCallback] being serviced.
 * @property length Size of the incoming stream.
 * @property startTimeSeconds The start time of the stream in __seconds__.
 * @property endTimeSeconds The end time of the stream in __seconds__.
 * @property streamCrc CRC checksum as calculated by the transmitter.
 */
@ExperimentalUnsignedTypes
class DataStreamHeaderResponse(responseData: ByteArray) : CommandResponse(responseData, PAYLOAD_SIZE) {
    companion object {
        const val PAYLOAD_SIZE = 20
    }

    val streadId: StreamId
    val streamStatusCode: StreamStatusCode
    val length: Length
    val startTimeSeconds: EGVTimestamp
    val endTimeSeconds: EGVTimestamp
    val streamCrc: UShort

    init {
        check(TxOpcode.DataStream)
        streamStatusCode = byteBuffer.getInt8()
        streadId = byteBuffer.getInt8()
        startTimeSeconds = byteBuffer.getUInt32()
        endTimeSeconds = byteBuffer.getUInt32()
        length = byteBuffer.getUInt32()
        streamCrc = byteBuffer.getUInt16()
    }
}
