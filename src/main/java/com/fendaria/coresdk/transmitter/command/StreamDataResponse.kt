/*
 * Turns a raw received stream into its payload and reads two values from it: the 2-bit stream id
 * from the first header and a CRC over every byte. Each getter recomputes from streamData on every
 * call, and nothing is cached.
 */
package com.fendaria.coresdk.transmitter.command

import com.fendaria.coresdk.transmitter.util.Crc16
import java.io.ByteArrayOutputStream
import java.nio.ByteBuffer
import java.nio.ByteOrder

internal open class StreamDataResponse(val streamData: ByteArray) {
    val data: ByteArray
        get() {
            val ostream = ByteArrayOutputStream(streamData.size)
            var offset = 0
            while (offset < streamData.size) {
                // The last chunk may be short: 45 bytes gives chunks 0-20, 20-40 and 40-45, for an
                // 18+18+3 = 39 byte payload.
                val altOffset = if (streamData.size < offset + CHUNK_SIZE)
                    streamData.size
                else
                    offset + CHUNK_SIZE
                // Each chunk starts with a 2-byte header that is not part of the payload
                ostream.write(streamData.sliceArray(offset + 2 until altOffset))
                offset += CHUNK_SIZE
            }
            return ostream.toByteArray()
        }

    val streamId: Byte
        get() {
            val header = readLittleEndianShort(streamData, 0)
            // Keeps the top two bits of the first header: bytes 0x00, 0xC0 give 0xC000, which
            // shifts down to 3.
            val steamId = header shr 14
            return (steamId and 3).toByte()
        }

    val crc: Int
        get() {
            val payloadBuffer = ByteBuffer.wrap(streamData).order(ByteOrder.LITTLE_ENDIAN)
            return Crc16.calculate(payloadBuffer, streamData.size)
        }

    private fun readLittleEndianShort(data: ByteArray, offset: Int): Int {
        val bytes = byteArrayOf(data[offset], data[offset + 1], '\u0000'.toByte(), '\u0000'.toByte())
        return ByteBuffer.wrap(bytes).order(ByteOrder.LITTLE_ENDIAN).int
    }

    companion object {
        private const val CHUNK_SIZE = 20
    }
}
