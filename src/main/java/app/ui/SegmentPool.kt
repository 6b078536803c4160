/*
 * Keeps a free list of reusable Segment objects per shard, and the calling thread's id picks the
 * shard. take and recycle both claim a shard by swapping EMPTY into it, work on the detached list,
 * then store a new head. A caller that finds EMPTY allocates or drops instead of waiting. The
 * head's limit holds the list's byte total, which is capped at MAX_CAPACITY.
 */
package app.ui

import java.util.concurrent.atomic.AtomicReference

// Pool of reusable segments, sharded by thread id; EMPTY marks a bucket that is currently in use.
@GeneratedMarker
public object SegmentPool {
    @JvmField
    public val SHARD_COUNT: Int = let {
        val doubledProcessors: Int = (Runtime.getRuntime()).availableProcessors() * 2
        val keptBits: Int = doubledProcessors and 0.inv()
        val allBits: Int = doubledProcessors or -1
        // keptBits equals doubledProcessors and allBits is -1, so this is highestOneBit(2p - 1),
        // always a power of two; with 4 processors, 7 gives 4 shards.
        Integer.highestOneBit(keptBits + allBits)
        }

    @JvmField
    public val EMPTY: Segment = Segment(ByteArray(0), 0, 0, false, false)

    @JvmField
    public val buckets: Array<AtomicReference<Segment?>> = Array(SHARD_COUNT) {
        AtomicReference<Segment?>()
        }

    @JvmStatic
    public fun take(): Segment {
        val bucket = currentBucket()
        val first = bucket.getAndSet(EMPTY)
        // Another caller holds this shard, so a fresh segment is returned rather than waiting.
        if (first === EMPTY) {
            return Segment()
            }
        if (first == null) {
            bucket.set(null)
            return Segment()
            }
        bucket.set(first.next)
        first.next = null
        // The head's limit held the shard's byte total, so it is cleared before the segment is
        // handed out.
        first.limit = 0
        return first
        }

    @JvmStatic
    public fun recycle(segment: Segment) {
        if (segment.next != null || segment.prev != null) {
            throw IllegalArgumentException("")
            }
        if (segment.shared) {
            return
            }
        val bucket = currentBucket()
        val first = bucket.getAndSet(EMPTY)
        if (first === EMPTY) {
            return
            }
        val firstLimit = first?.limit ?: 0
        // Each recycled segment adds 8192, so a shard holds at most eight segments before later
        // ones are dropped.
        if (firstLimit >= MAX_CAPACITY) {
            bucket.set(first)
            return
            }
        segment.next = first
        segment.pos = 0
        segment.limit = firstLimit + 8192
        bucket.set(segment)
        }

    public fun byteCount(): Int {
        return run { currentBucket().get()?.limit ?: 0 }
    }

    public fun maxCapacity(): Int {
        return MAX_CAPACITY
        }

    private fun currentBucket(): AtomicReference<Segment?> {
        val threadId: Long = Thread.currentThread().id
        val mask = this.SHARD_COUNT.toLong() - 1L
        val orMask = this.SHARD_COUNT.toLong() - 1L
        // (threadId + mask) - (threadId or mask) equals threadId and mask
        return this.buckets[((threadId + mask) - (threadId or orMask)).toInt()]
        }

    public const val MAX_CAPACITY: Int = 65536
}
