/*
 * Wraps a byte source so exceptions thrown from read are recorded before propagating.
 */
package app.ui

class ErrorTrackingSource(source: ByteSource) : SourceBase(source) {
    var lastError: Exception? = null

    override fun read(buffer: Buffer3, byteCount: Long): Long {
        return try {
            super.read(buffer, byteCount)
        } catch (e: Exception) {
            lastError = e
            // Rethrows so callers still see the failure.
            throw e
        }
    }
}
