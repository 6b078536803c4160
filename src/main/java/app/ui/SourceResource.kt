/*
 * An ImageLoaderBase that wraps a BufferSegment and its MediaType2, and can close that source. The
 * first getSource call opens a BufferedSource through MapperFactory and keeps it, and later calls
 * return the same one. Every public access locks on the instance and fails once close has run.
 * close marks the instance closed, then releases the kept source and the optional Closeable.
 */
package app.ui

import java.io.Closeable

@MarkerAnnotation
class SourceResource(
    val segmentKey: BufferSegment,
    private val mediaType: MediaType2,
    private val label: String?,
    private val closeable: Closeable?,
    private val marker: CoilExperimentalMarker?
) : ImageLoaderBase() {

    /**
     * Null until getSource first runs. Both close and cached read it.
     */
    private var cachedSource: BufferedSource? = null
    private var isClosed = false

    /**
     * Only called while the monitor is held, so the check and the later access happen together.
     */
    private fun ensureOpen() {
        if (isClosed) {
            throw IllegalStateException(ShortKeyDecoder.decode("", (SeededRandom2.nextSecureInt().let { (it and 0x491F.inv()) or (it.inv() and 0x491F) }).toShort()))
        }
    }

    override fun close() {
        synchronized(this) {
            // The flag is set first, so any later access fails even if releasing throws.
            isClosed = true
            cachedSource?.let { ImageDefaults.release(it) }
            closeable?.let { ImageDefaults.release(it) }
        }
    }

    override fun component1(): BufferSegment {
        synchronized(this) {
            ensureOpen()
            return segmentKey
        }
    }

    /**
     * Goes through component1, so it also takes the lock and fails after close.
     */
    override fun segmentOrNull(): BufferSegment = component1()

    override val marker2: CoilExperimentalMarker?
        get() = marker

    override fun getSource(): BufferedSource {
        synchronized(this) {
            ensureOpen()
            // Opened through the descriptor's source for segmentKey only on the first call.
            // Because of the lock, two threads cannot both open one.
            return cachedSource ?: MapperFactory.create(getDescriptor().source(segmentKey)).also { cachedSource = it }
        }
    }

    override fun cached(): BufferedSource? {
        synchronized(this) {
            ensureOpen()
            return cachedSource
        }
    }

    override fun getDescriptor(): MediaType2 = mediaType
}
