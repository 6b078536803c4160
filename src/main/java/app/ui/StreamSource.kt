/*
 * Adapts a blocking InputStream into a ByteSource that fills the sink buffer's segments. Each read
 * checks the timeout first, then copies into the sink's writable tail segment and grows that
 * segment's limit and the buffer size by the bytes read. End of stream returns -1.
 */
package app.ui

import java.io.IOException
import java.io.InputStream
import kotlin.math.min

internal open class StreamSource(private val stream: InputStream, private val timeout: Timeout) : ByteSource {

    override fun close() {
        stream.close()
    }

    override fun read(sink: Buffer3, byteCount: Long): Long {
        require (byteCount >= 0L) { "" + byteCount }
        if (byteCount == 0L) return 0L
        try {
            timeout.throwIfReached()
            val tail: Segment = sink.writableSegment(1)
            // Caps the copy at the room left in one 8192-byte segment, e.g. limit 8000 and
            // byteCount 1000 gives min(1000, 192) = 192.
            val maxToCopy: Int = min(byteCount, (8192 - tail.limit).toLong()).toInt()
            val bytesRead: Int = stream.read(tail.data, tail.limit, maxToCopy)
            if (bytesRead == -1) {
                // Nothing was written into the fresh segment, so hand it back
                if (tail.pos == tail.limit) {
                    sink.head = tail.pop()
                    SegmentPool.recycle(tail)
                }
                return -1
            }
            tail.limit += bytesRead
            sink.size += bytesRead.toLong()
            return bytesRead.toLong()
        } catch (e: AssertionError) {
            // Assertion errors matching isAndroidGetsockoptAssertion are rethrown as IOException;
            // any other is rethrown unchanged.
            if (e.isAndroidGetsockoptAssertion()) throw IOException(e)
            throw e
        }
    }

    override fun timeout(): Timeout {
        return timeout
    }

    override fun toString(): String {
        return "" + stream + ')'
    }
}
