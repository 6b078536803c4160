/*
 * Closes the previous segment without flushing changes, then hands each write to the base sink.
 */
package app.ui

internal class ForwardingSink2(sink: MediaType2) : ForwardingSinkBase(sink) {
    override fun sink(source: BufferSegment, byteCount: Boolean): SinkResult {
        source.prev?.closeSegment(flushChanges = false)
        return super.sink(source, byteCount)
    }
}
