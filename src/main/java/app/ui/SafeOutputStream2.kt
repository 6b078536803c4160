/*
 * Wraps a sink so IOExceptions from close, flush or write reach onError instead of propagating;
 * after any failure, later writes only skip their bytes.
 */
package app.ui

import java.io.IOException

class SafeOutputStream2(
    sink: OutputSink,
    val onError: (IOException) -> Unit,
) : ForwardingSink(sink) {
    /**
     * Set by the first failure in any operation and never cleared, so the stream stays in drop
     * mode.
     */
    var hasFailed = false
    override fun close() {
        try {
            super.close()
        } catch (e: IOException) {
            hasFailed = true
            onError(e)
        }
    }

    override fun flush() {
        try {
            super.flush()
        } catch (e: IOException) {
            hasFailed = true
            onError(e)
        }
    }

    override fun write(source: Buffer3, byteCount: Long) {
        // After a failure, incoming data is consumed and dropped instead of written.
        if (hasFailed) {
            source.skip(byteCount)
            return
        }
        try {
            super.write(source, byteCount)
        } catch (e: IOException) {
            hasFailed = true
            onError(e)
        }
    }

}
