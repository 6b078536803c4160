package com.fendaria.coresdk.transmitter.command

import com.fendaria.coresdk.transmitter.G6AlgorithmState
import com.fendaria.coresdk.transmitter.util.getInt8
import com.fendaria.coresdk.transmitter.util.getUInt16
import com.fendaria.coresdk.transmitter.util.getUInt32
import kotlin.ExperimentalUnsignedTypes
import kotlin.UShort

/**
 * # Payload Structure
 * __Offset__ _(bytes)_ | __Size__ _(bytes)_ | __Type__          | __DataType__     | __Description__
 * ---------------------|--------------------|------------------|------------------|--------------------------------------------
 * 0                    | 1                  | [TxOpcode]       | __byte__         | The __opcode__ from the incoming command.
 * 1                    | 1                  | [CommandStatus]  | __byte__         | The __statusCode__ for the incoming command detailing whether or not the command was successful.
 * 2                    | 4                  |                  | __uint32 le__    | The event __sequence number__.
 * 6                    | 4                  |                  | __uint32 le__    | The __transmitterTime__ in seconds.
 * 10                   | 2                  |                  | __uint16 le__    | Bitfield: the low 10 bits hold the glucose value, the high 6 bits hold the flags.
 * 12                   | 1                  | [G6AlgorithmState]| __int8__         | Which state the algorithm is currently in; [G6AlgorithmState].
 * 13                   | 1                  |                  | __int8__         | The rate of change.
 * 14                   | 2                  |                  | __uint16 le__    | The predicted __BG__ _(mg/dL)_.
 *
 * @property timestampSeconds The __timestamp seconds__ in __seconds__.
 * @property seqNum The associated __sequence number__ for this BG.
 * @property flag Flags used to indicate special conditions surrounding an egv reading.
 * @property rate The rate of change.
 * @property algorithmState Which state the algorithm is currently in.
 * @property predictedValue The predicted blood sugar.
 * @property value The value of blood sugar.
 */
@ExperimentalUnsignedTypes
class EgvResponse(responseData: ByteArray) : CommandResponse(responseData, PAYLOAD_SIZE) {
    companion object {
        const val PAYLOAD_SIZE = 18
    }

    val timestampSeconds: EGVTimestamp
    val seqNum: EgvSeqNum
    val flag: UShort
    val rate: Byte
    val algorithmState: G6AlgorithmState
    val predictedValue: UShort
    val value: UShort

    init {
        check(TxOpcode.Egv)
        seqNum = byteBuffer.getUInt32()
        timestampSeconds = byteBuffer.getUInt32()
        val uint16 = byteBuffer.getUInt16()
        value = uint16 and 0x3FFu
        flag = uint16 and 0xFC00u
        algorithmState = G6AlgorithmState.get(byteBuffer.getInt8())
        rate = byteBuffer.getInt8()
        predictedValue = byteBuffer.getUInt16()
    }
}
