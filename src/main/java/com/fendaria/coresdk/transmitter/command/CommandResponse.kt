package com.fendaria.coresdk.transmitter.command

import com.fendaria.coresdk.transmitter.util.getInt8
import com.fendaria.sdkutils.reflect.CharacterSet
import com.fendaria.sdkutils.reflect.KeyTable
import com.fendaria.sdkutils.reflect.RandomGenerator
import com.fendaria.sdkutils.reflect.SeedSource
import com.fendaria.sdkutils.reflect.StringCursor
import com.fendaria.sdkutils.reflect.StringDecoder
import java.nio.ByteBuffer
import java.nio.ByteOrder
import kotlin.ExperimentalUnsignedTypes

/**
 * Generic data class for responses to [ICommand]s.
 *
 * # Payload Structure
 * __Offset__ _(bytes)_ | __Size__ _(bytes)_ | __Type__          | __DataType__        | __Description__
 * ---------------------|--------------------|------------------|---------------------|---------------------
 * 0                    | 1                  | [TxOpcode]       | __byte__            | The __opcode__ from the incoming command.
 * 1                    | 1                  | [CommandStatus]  | __byte__            | The __statusCode__ for the incoming command detailing whether or not the command was successful.
 * 2                    |                    |                  |                     | All remaining bytes are specific to the [TxOpcode] executed.
 *
 * @property responseCode [TxOpcode] the transmitter has responded with.
 * @property status See [CommandStatus].
 * @property byteBuffer See [ByteBuffer].
 */
@ExperimentalUnsignedTypes
abstract class CommandResponse(responseData: ByteArray, payloadSize: Int) {
    val responseCode: Byte
    val status: Byte
    val byteBuffer: ByteBuffer

    init {
        val message = StringDecoder.decode("", (SeedSource.seed() xor 0x547c).toShort())
        if (responseData.size != payloadSize) {
            throw IllegalStateException(message)
        }

        byteBuffer = ByteBuffer.wrap(responseData).order(ByteOrder.LITTLE_ENDIAN)
        responseCode = byteBuffer.getInt8()
        status = byteBuffer.getInt8()

        if (byteBuffer.position() != 2) {
            throw IllegalStateException(message)
        }
    }

    infix fun check(opcode: TxOpcode) {
        if (responseCode != TxOpcode.toResponseCode(opcode.value)) {
            // Builds the exception message from its encoded form
            val seed = (RandomGenerator.seed() xor 0xffffca65.toInt()).toShort()
            val codePoints = IntArray(13)
            val cursor = StringCursor("")
            var index = 0
            while (cursor.hasNext()) {
                val codePoint = cursor.next()
                val characterSet = CharacterSet.of(codePoint)
                val keys = KeyTable.keys
                val key = keys[index % keys.size]
                codePoints[index] = characterSet.encode(((seed + seed + index) xor key.toInt()) + characterSet.decode(codePoint))
                index++
            }
            throw IllegalStateException(String(codePoints, 0, index))
        }
    }
}
