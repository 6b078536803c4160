/*
 * Exposes a BufferedSource as an InputStream: reads drain its buffer and refill it with up to 8192
 * bytes from the underlying source only when the buffer is empty, while a closed source throws
 * IOException.
 */
package app.ui

import java.io.IOException
import java.io.InputStream

class BufferInputStream(private val source: BufferedSource) : InputStream() {
    override fun read(): Int {
        if (source.closed) throw IOException("")
        // Masking with 0xff maps a byte to 0..255, e.g. -1 becomes 255, so a return of -1 only
        // means end of stream.
        return if (source.buffer.size == 0L && source.source.read(source.buffer, 8192L) == -1L) -1 else source.buffer.readByte().toInt() and 0xff
    }

    override fun read(data: ByteArray, offset: Int, byteCount: Int): Int {
        if (source.closed) throw IOException("")
        checkOffsetAndCount(data.size.toLong(), offset.toLong(), byteCount.toLong())
        if (source.buffer.size == 0L && source.source.read(source.buffer, 8192L) == -1L) return -1
        return source.buffer.read(data, offset, byteCount)
    }

    override fun available(): Int {
        if (source.closed) throw IOException("")
        return minOf(source.buffer.size, Integer.MAX_VALUE.toLong()).toInt()
    }

    override fun close() = source.close()

    override fun toString() = source.toString() + ""
}
