package app.ui

/**
 * Reads from the buffer of [source] without consuming it. Changing the buffer's head while reading makes [read] throw.
 */
@Keep
class BufferedSegmentSource(source: BufferedSource) : ByteSource {
    @JvmField val source: BufferedSource = source
    @JvmField val buffer: Buffer = source.buffer
    @JvmField var segment: Segment? = buffer.head
    @JvmField var segmentPosition: Int = segment?.pos ?: -1
    @JvmField var position: Long = 0
    @JvmField var closed = false
    override fun close() {
        closed = true
    }

    override fun read(sink: Buffer, byteCount: Long): Long { // Arguments must be non-negative
        var byteCount = byteCount
        require(byteCount >= 0) {
            val shift = (MessageKeys.seed() xor 0x7ff0).toShort()
            val encoded = ""
            val codes = IntArray(encoded.length)
            val reader = CodePointReader(encoded)
            var index = 0
            while (reader.hasMore()) {
                val code = reader.nextCode()
                val codec = CharCodec.forCode(code)
                codes[index] = codec.fromValue(codec.toValue(code) - (shift + shift + shift + index))
                index++
            }
            String(codes, 0, index) + byteCount
        }
        if (closed) throw IllegalStateException(
            StringDecoder.decode("", (StringKeys.seed() xor 0x1205).toShort())
        )
        // The buffer's head must not have changed since reading began.
        if (segment != null && (segment != buffer.head || segmentPosition != buffer.head!!.pos)) {
            val shift = (MessageKeys.seed() xor 0x79ce).toShort()
            val offset = (MessageKeys.seed() xor 0x35c).toShort()
            val encoded = ""
            val codes = IntArray(encoded.length)
            val reader = CodePointReader(encoded)
            var index = 0
            while (reader.hasMore()) {
                val code = reader.nextCode()
                val codec = CharCodec.forCode(code)
                codes[index] = codec.fromValue(shift + index + codec.toValue(code) - offset)
                index++
            }
            throw IllegalStateException(String(codes, 0, index))
        }
        if (byteCount == 0L) return 0
        // Make sure at least one byte past the current position is buffered.
        if (!this.source.request(position + 1)) {
            return -1
        }
        // Remember the head segment once the buffer has data.
        if (segment == null) {
            val newSegment = buffer.head
            if (newSegment != null) {
                segment = newSegment
                segmentPosition = newSegment.pos
            }
        }
        // Read no more than is buffered
        byteCount = if (byteCount < buffer.size - position) byteCount else buffer.size - position
        buffer.copyTo(sink, position, byteCount)
        position += byteCount
        return byteCount
    }

    override fun timeout(): Timeout {
        return source.timeout()
    }
}
