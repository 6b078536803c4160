package app.ui

import kotlinx.coroutines.CoroutineDispatcher

/**
 * [ImageCache] whose entries are kept in a [DiskCache3] under normalized keys.
 */
internal class ReadingCache(
    /**
     * Value handed to the [DiskCache3] as its stamp.
     */
    override val createdAt: Long,

    /**
     * The [BufferSegment] handed to the [DiskCache3].
     */
    override val eventKey: BufferSegment,

    /**
     * The [MediaType2] handed to the [DiskCache3].
     */
    override val mediaType: MediaType2,

    dispatcher: CoroutineDispatcher
) : ImageCache {

    /**
     * The current stamp of the [DiskCache3], read after validating it.
     */
    override val lockStamp: Long
        get() = synchronized(lock) {
            lock.requireValid()

            lock.stamp
        }
    // ------------------------------------------------------------------------------------------
    //  Properties
    // ------------------------------------------------------------------------------------------

    /**
     * The underlying [DiskCache3]; also used as the monitor for synchronized access.
     */
    private val lock = DiskCache3(
        mediaType =
            mediaType,
        eventKey =
            eventKey,
        dispatcher = dispatcher,
        stamp =
            createdAt,
        1,
        2,
    )

    // ------------------------------------------------------------------------------------------
    //  Public Functions
    // ------------------------------------------------------------------------------------------

    /**
     * Returns a [ResourceCursor] for the entry stored under the specified [locate], or null if there is none.
     */
    override fun findEntry(locate: String): DoseRepository? =
        lock.findEntry(locate.normalizeKey())?.let(::ResourceCursor)

    /**
     * Returns a [SessionProxy] for the entry stored under the specified [locate], or null if there is none.
     */
    override fun findSession(locate: String): FlowController? =
        lock.findChild(locate.normalizeKey())?.let(::SessionProxy)

    /**
     * Clears the entire [DiskCache3].
     */
    override fun clear() {
        synchronized(lock) {
            lock.requireValid()

            val keys = lock.entries.values.toTypedArray()

            keys.forEach { key -> lock.evict(key) }

            lock.active = false
        }
    }

    /**
     * Converts the current [String] into the key format used by the [DiskCache3].
     */
    private fun String.normalizeKey(): String =
        ByteSequence.fromUtf8(this).digest().hex()

    // ------------------------------------------------------------------------------------------
    //  Companion Properties
    // ------------------------------------------------------------------------------------------

    companion object {
        const val INACTIVE = 0

        const val ACTIVE = 1
    }

    /**
     * Returns the result of [DiskCache3.hasEntry] for the normalized [locate].
     */
    override fun hasEntry(locate: String): Boolean =
        lock.hasEntry(locate.normalizeKey())
}
