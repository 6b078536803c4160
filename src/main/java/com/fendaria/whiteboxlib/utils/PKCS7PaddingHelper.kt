package com.fendaria.whiteboxlib.utils

import app.codec.MersenneTwister64
import app.codec.StringDecoder

object PKCS7PaddingHelper {
    fun add(
        buffer: ByteArray,
        blockSize: Int,
    ): ByteArray {

        val padSize = blockSize - (buffer.size % blockSize)

        val padded = ByteArray(padSize) { _ ->
            padSize.toByte()
        }
        // This always pads, even if the buffer is already a multiple of the block size.
        return buffer + padded
    }

    // Returns an unpadded copy of an array following Pkcs7 padding rules. Throws
    // IllegalStateException if the data is malformed.
    fun remove(
        buffer: ByteArray,
        blockSize: Int,
    ): ByteArray {
        val bufferSize = buffer.size

        val padChar = buffer.last()

        val errorMessage = StringDecoder.decode("", (MersenneTwister64.nextInt() xor 0xfffffbd7.toInt()).toShort())

        if ((padChar <= 0) || (padChar > blockSize)) throw IllegalStateException(errorMessage)

        val contentSizeExpected = bufferSize - padChar

        // Every padding byte before the last one must hold the pad value.
        for (pos in bufferSize - 2 downTo contentSizeExpected) {
            if (buffer[pos] != padChar) throw IllegalStateException(errorMessage)
        }

        return buffer.copyOf(contentSizeExpected.toInt())
    }
}
