package app.ui

/**
 * An [OutputSink] that silently drains all written bytes into nothing.
 */
class ByteSink : OutputSink {
    override fun timeout(): Timeout = Timeout.NONE

    override fun write(source: Buffer, byteCount: Long) {
        source.skip(byteCount)
    }

    override fun flush() {}

    override fun close() {}
}
