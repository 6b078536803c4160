package com.fendaria.coresdk.transmitter.util

import java.nio.ByteBuffer
import java.nio.ByteOrder

/**
 * The 16-bit CRC that guards each command written to a transmitter and each stream read from it
 * (polynomial 0x1021, start value 0). On the wire it follows the data, low byte first.
 */
object Crc16 {
    private const val POLYNOMIAL = 0x1021

    fun calculate(data: ByteArray): Int = calculate(ByteBuffer.wrap(data), data.size)

    /** The CRC of the next [length] bytes of [buffer], read from its current position. */
    fun calculate(buffer: ByteBuffer, length: Int): Int {
        var crc = 0
        repeat(length) {
            crc = crc xor ((buffer.get().toInt() and 0xff) shl 8)
            repeat(8) {
                crc = if (crc and 0x8000 != 0) (crc shl 1) xor POLYNOMIAL else crc shl 1
            }
            crc = crc and 0xffff
        }
        return crc
    }

    /** The data followed by its CRC. */
    fun wrap(data: ByteArray): ByteArray =
        ByteBuffer.allocate(data.size + 2).order(ByteOrder.LITTLE_ENDIAN)
            .put(data)
            .putShort(calculate(data).toShort())
            .array()
}
