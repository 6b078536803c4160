/*
 * Closeable, flushable sink contract that accepts Buffer3 writes with a byte count and exposes a
 * Timeout.
 */
package app.ui

import java.io.Closeable
import java.io.Flushable

interface OutputSink : Closeable, Flushable {
    fun timeout(): Timeout
    fun write(source: Buffer3, byteCount: Long)
    override fun flush()
    override fun close()
}
