package app.ui

import okio.Buffer
import okio.Source

/**
 * A source read through a buffer: bytes come from [source] into [buffer] and are read from there.
 */
class BufferedByteSource(@JvmField val source: Source) {
    @JvmField val buffer: Buffer = Buffer()

    @JvmField var closed: Boolean = false

    /** The source the buffer is filled from, under the name the stream helpers use. */
    val upstream: Source
        get() = source
}
