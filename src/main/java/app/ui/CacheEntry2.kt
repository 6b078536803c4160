/*
 * Tracks one cache key as a pair of file lists per value index, plus their lengths, a lock flag
 * and a generation counter. The constructor builds the file names from the key. edit() hands out a
 * ScopeLease only when the entry is in the required state. snapshot() serializes the stored
 * lengths.
 */
package app.ui

import java.io.IOException
import java.util.ArrayList

class CacheEntry2(cache: StateLock, key: String) {
    val cache: StateLock = cache
    val key: String = key
    /**
     * There is one length slot, read file and write file per value index, sized from
     * cache.valueCount.
     */
    val lengths: LongArray = LongArray(cache.valueCount)
    val readFiles: ArrayList<EventKey> = ArrayList(cache.valueCount)
    val writeFiles: ArrayList<EventKey> = ArrayList(cache.valueCount)

    var generation: Int = 0
    var handle: ChildHandle? = null
    var locked: Boolean = false
    var valid: Boolean = false

    init {
        val builder = StringBuilder(key).append('.')
        // This marks the position just after "key." so each iteration can cut the name back to
        // that point.
        val truncateTo = builder.length

        for (i in 0 until cache.valueCount) {
            builder.append(i)
            readFiles += cache.cache.createFile(builder.toString())

            val seed = SeedRandom.nextInt()
            val suffix = StringDecoder13.decodeString(
                "",
                ((seed or -12033) and (seed.inv() or (-12033).inv())).toShort()
            )
            builder.append(suffix)
            writeFiles += cache.cache.createFile(builder.toString())
            builder.setLength(truncateTo)
        }
    }

    fun edit(): ScopeLease? {
        // An edit is refused unless the entry is locked, has no open handle and is not yet valid.
        if (!locked || handle != null || valid) {
            return null
        }

        for (i in 0 until readFiles.size) {
            // If any read file fails isClean, the entry is removed and no lease is returned. A
            // failure during that removal is ignored.
            if (!cache.fileSystem.isClean(readFiles[i])) {
                // a missing file drops the whole entry
                try {
                    cache.removeEntry(this)
                } catch (e: IOException) {
                }
                return null
            }
        }
        // Each granted edit bumps the generation before the lease is created.
        generation++
        return ScopeLease(cache, this)
    }

    fun snapshot(sink: ByteSink2) {
        for (entry in lengths) {
            // Each length is written as a marker byte followed by the long, in index order.
            sink.writeByte(32).writeLong(entry)
        }
    }
}
