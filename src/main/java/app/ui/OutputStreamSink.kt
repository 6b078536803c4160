/*
 * Adapts an OutputStream to the OutputSink interface: write drains bytes from a segmented buffer
 * into the stream, while close and flush pass straight through.
 */
package app.ui

import java.io.OutputStream
import kotlin.math.min

class OutputStreamSink(
    @JvmField val stream: OutputStream,
    @JvmField val timeout: Timeout
) : OutputSink {

    override fun close() {
        stream.close()
    }

    override fun flush() {
        stream.flush()
    }

    override fun timeout(): Timeout = timeout

    override fun toString(): String {
        // The prefix is stored encoded and decoded character by character
        val shift = (KeySource.value() xor 0x2cc2).toShort().toInt()
        val codes = IntArray("".length)
        val cursor = CharCursor("")
        var count = 0
        while (cursor.hasNext()) {
            val ch = cursor.next()
            val codec = CharCodec.forChar(ch)
            codes[count] = codec.fromCode(codec.toCode(ch) - (shift + count))
            count++
        }
        return "${String(codes, 0, count)}$stream)"
    }

    override fun write(source: Buffer3, byteCount: Long) {
        var remaining = byteCount
        // Checks byteCount against the buffer's size before anything is written.
        BufferUtil.checkOffsetAndCount(source.size, 0L, remaining)

        while (remaining > 0L) {
            timeout.throwIfReached()

            val segment = source.head!!
            // Each pass writes at most the head segment's readable bytes: with 10000 remaining and
            // 8192 in the head, 8192 go out now and 1808 on the next pass.
            val length = min(remaining, (segment.limit - segment.pos).toLong()).toInt()
            stream.write(segment.data, segment.pos, length)

            segment.pos += length
            remaining -= length.toLong()
            source.size = source.size - length.toLong()

            // A fully read segment is unlinked and returned to the pool; a partly read one stays
            // as the head.
            if (segment.pos == segment.limit) {
                source.head = segment.pop()
                SegmentPool.recycle(segment)
            }
        }
    }
}
