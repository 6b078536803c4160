/*
 * Wraps a stream and passes reads, skips and close straight through, while available() reports a
 * fixed large count until any read returns end of stream, after which it reports zero.
 */
package app.ui

import java.io.InputStream

class LimitedInputStream2(private val targetStream: InputStream) : InputStream() {

    /**
     * Starts at 1024 * 1024 * 1024 = 1073741824; only the end-of-stream path changes it, and skip
     * leaves it as is.
     */
    private var remaining: Int = storedBufferSize

    override fun read(): Int = read {
        targetStream.read()
    }

    override fun read(b: ByteArray): Int = read {
        targetStream.read(b)
    }

    override fun read(b: ByteArray, off: Int, len: Int): Int = read {
        targetStream.read(b, off, len)
    }

    override fun skip(n: Long): Long {
        return targetStream.skip(n)
    }

    override fun available(): Int = remaining

    override fun close() {
        targetStream.close()
    }

    // Once the underlying stream reports its end, nothing more is available.
    private inline fun read(readData: () -> Int): Int {
        return readData().also {
            if (it == endOfStream) { remaining = 0 }
        }
    }

    companion object {
        const val storedBufferSize = 1024 * 1024 * 1024
        const val endOfStream = -1
    }
}
