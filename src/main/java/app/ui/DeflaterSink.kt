/*
 * Compresses the bytes written to it with a Deflater and passes the output to a buffered sink.
 * write hands the source data to the deflater one segment at a time, and deflate writes compressed
 * bytes directly into the sink's buffer segments. flush forces a sync flush first. close finishes
 * the stream, ends the deflater and closes the sink, and rethrows the first failure.
 */
package app.ui

import java.util.zip.Deflater

internal class DeflaterSink(@JvmField val sink: ByteSinkObj, @JvmField val deflater: Deflater) : OutputSink {
    /**
     * Wraps a plain OutputSink with buffered() so that deflate can write into its buffer directly.
     */
    internal constructor(sink: OutputSink, deflater: Deflater) : this(sink.buffered(), deflater)

    @JvmField
    var closed = false

    /**
     * Runs the deflater into the tail segment of the sink's buffer until it produces nothing and
     * asks for more input.
     */
    private fun deflate(syncFlush: Boolean) {
        val buffer = sink.buffer()
        while (true) {
            val s = buffer.writableSegment(1)

            val deflated = if (syncFlush) {
                deflater.deflate(s.data, s.limit, 8192 - s.limit, Deflater.SYNC_FLUSH)
            } else {
                deflater.deflate(s.data, s.limit, 8192 - s.limit)
            }

            // The deflater wrote into the segment's array itself, so limit and the buffer size
            // must be advanced by hand before complete segments are emitted.
            if (deflated > 0) {
                s.limit += deflated
                buffer.size += deflated.toLong()
                sink.emitCompleteSegments()
            } else if (deflater.needsInput()) {
                // A segment reserved by writableSegment but left empty is removed, so the buffer
                // never keeps an empty tail.
                if (s.pos == s.limit) {
                    buffer.head = s.pop()
                    SegmentPool.recycle(s)
                }
                return
            }
        }
    }

    override fun write(source: Buffer3, byteCount: Long) {
        source.size.checkBounds(0, byteCount.toLong())

        var remaining = byteCount
        while (remaining > 0) {
            val head = source.head!!
            // Feeds at most one source segment per pass. For example, 10000 bytes with a 3000-byte
            // head sends 3000 bytes now and 7000 in later passes.
            val toDeflate = (remaining.coerceAtMost((head.limit - head.pos).toLong())).toInt()

            deflater.setInput(head.data, head.pos, toDeflate)
            deflate(false)

            // Source bytes are marked consumed only after deflate returns, which happens only once
            // the deflater needs more input.
            source.size -= toDeflate.toLong()
            head.pos += toDeflate

            if (head.pos == head.limit) {
                source.head = head.pop()
                SegmentPool.recycle(head)
            }

            remaining -= toDeflate.toLong()
        }
    }

    override fun flush() {
        deflate(true)
        sink.flush()
    }

    /**
     * finish() marks the end of input, and deflate then drains the remaining compressed bytes.
     */
    internal fun finish() {
        deflater.finish()
        deflate(false)
    }

    override fun timeout(): Timeout {
        return sink.timeout()
    }

    override fun close() {
        if (closed) return

        // Every step runs even if an earlier one threw. closed is set before the first throwable
        // is rethrown, so a later close() returns at once.
        var thrown: Throwable? = null
        try {
            finish()
        } catch (e: Throwable) {
            thrown = e
        }

        try {
            deflater.end()
        } catch (e: Throwable) {
            if (thrown == null) thrown = e
        }

        try {
            sink.close()
        } catch (e: Throwable) {
            if (thrown == null) thrown = e
        }

        closed = true

        if (thrown != null) throw thrown
    }

    override fun toString(): String {
        val seed = KeySeed.value()
        val key = (21798.inv() and seed or (seed.inv() and 0x5526)).toShort().toInt()
        // The leading text is decoded one code point at a time.
        val chars = IntArray("".length)
        val reader = CodePointReader("")
        var index = 0
        while (reader.hasMore()) {
            val codePoint = reader.nextCodePoint()
            val codec = GlyphCodec.of(codePoint)
            chars[index] = codec.encode(codec.decode(codePoint) - ((key or index) and (key.inv() or index.inv())))
            index++
        }
        return "${String(chars, 0, index)}$sink)"
    }
}
