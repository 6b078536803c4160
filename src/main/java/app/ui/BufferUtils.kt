package app.ui

/**
 * Helpers for a buffered sink: copying a source, writing an int, emitting buffered bytes
 * and reading the timeout of the underlying sink.
 */

fun writeAll(sink: RealSink, source: ByteSource): Long {
    var totalBytesWritten = 0L
    while (true) {
        val result = source.read(sink.buffer, 8192L)
        if (result == -1L) break
        totalBytesWritten += result
        sink.emitCompleteSegments()
    }
    return totalBytesWritten
}

// Writes an int into the buffer, then emits the complete segments.
fun emitSegments(sink: RealSink, data: Int): BufferedSink {
    check(!sink.closed) { "" }
    sink.buffer.writeInt(data)
    return sink.emitCompleteSegments()
}

// Writes everything that is buffered to the underlying sink.
fun emit(sink: RealSink): BufferedSink {
    check(!sink.closed) { "" }
    if (sink.buffer.size > 0) {
        sink.sink.write(sink.buffer, sink.buffer.size)
    }
    return sink
}

// Writes only the complete segments of the buffer to the underlying sink.
fun emitCompleteSegments(sink: RealSink): BufferedSink {
    check(!sink.closed) { "" }
    val byteCount = sink.buffer.completeSegmentByteCount()
    if (byteCount > 0L) {
        sink.sink.write(sink.buffer, byteCount)
    }
    return sink
}

fun timeout(sink: RealSink) = sink.sink.timeout()
