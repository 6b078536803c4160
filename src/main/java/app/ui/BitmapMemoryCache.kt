/*
 * Holds bitmaps in memory through weak references, keeping for each key a list ordered by
 * descending level, so a lookup returns the highest-level bitmap not yet collected. Every public
 * method locks on the instance. get and put count operations, and every eleventh counted call
 * after a reset sweeps out entries whose bitmaps were collected. onTrimMemory sweeps at high trim
 * levels, and clear drops everything.
 */
package app.ui

import android.content.ComponentCallbacks2
import android.graphics.Bitmap
import androidx.annotation.VisibleForTesting
import java.lang.ref.WeakReference

class BitmapMemoryCache : BitmapCache {

    companion object {
        const val OPERATION_LIMIT = 10
    }

    @VisibleForTesting
    val cache = LinkedHashMap<KeyValueBundle, ArrayList<BitmapCacheEntry>>()
    private var operationCount = 0

    private fun onOperation() {
        // The old count is compared, so counts 0 to 9 pass and the call that sees 10 sweeps, which
        // also resets the count.
        if (operationCount++ >= OPERATION_LIMIT) {
            onCacheChanged()
        }
    }

    /** Drops entries whose bitmaps have already been garbage collected. */
    @VisibleForTesting
    fun onCacheChanged() {
        operationCount = 0
        val iterator = cache.values.iterator()
        while (iterator.hasNext()) {
            val entries = iterator.next()
            if (entries.size > 1) {
                // Indices shift left by one for every entry removed so far.
                var removed = 0
                // Example: for [dead, live, dead], index 0 is removed, then index 0 is kept, then
                // index 1 is removed, leaving [live].
                for (i in 0 until entries.size) {
                    val index = i - removed
                    if (entries[index].bitmapRef.get() == null) {
                        entries.removeAt(index)
                        removed++
                    }
                }
                if (entries.isEmpty()) {
                    iterator.remove()
                }
            } else {
                // A list with one entry or none is dropped with its key when no live bitmap
                // remains.
                if (entries.firstOrNull()?.bitmapRef?.get() == null) {
                    iterator.remove()
                }
            }
        }
    }

    override fun getKeys(): Set<KeyValueBundle> = synchronized(this) {
        cache.keys.toSet()
    }

    override operator fun get(key: KeyValueBundle): BitmapPayload? {
        synchronized(this) {
            val entries = cache[key] ?: return null
            val payload = entries
                    .firstNotNullOfOrNull {
                        it.bitmapRef.get()?.let { bitmap ->
                            BitmapPayload(
                                    bitmap = bitmap,
                                    metadata = it.metadata
                            )
                        }
                    }
            onOperation()
            return payload
        }
    }

    override fun remove(key: KeyValueBundle): Boolean = synchronized(this) {
        cache.remove(key) != null
    }

    override fun put(key: KeyValueBundle, bitmap: Bitmap, metadata: Map<String, Any>, level: Int) = synchronized(this) {
        val entries = cache.getOrPut(key) { ArrayList() }
        // The identity hash is stored as the entry's size and checked before the referents are
        // compared.
        val identityHashCode = System.identityHashCode(bitmap)
        val entry = BitmapCacheEntry(
                size = identityHashCode,
                bitmapRef = WeakReference(bitmap),
                metadata = metadata,
                level = level
        )
        // Entries stay sorted by descending level; the same bitmap is replaced in place.
        var inserted = false
        for (i in 0 until entries.size) {
            val iEntry = entries[i]
            // With levels [5, 3, 1], a put at level 3 skips 5 and stops at index 1, where the same
            // bitmap is replaced and any other bitmap is inserted before it.
            if (level < iEntry.level) continue

            if (iEntry.size == identityHashCode && iEntry.bitmapRef.get() == bitmap) {
                entries[i] = entry
            } else {
                entries.add(i, entry)
            }
            inserted = true
            break
        }
        if (!inserted) {
            entries += entry
        }
        onOperation()
    }

    override fun onTrimMemory(level: Int) = synchronized(this) {
        when {
            // Trim levels below RUNNING_LOW, and UI_HIDDEN, leave the cache untouched.
            level < ComponentCallbacks2.TRIM_MEMORY_RUNNING_LOW ||
                    level == ComponentCallbacks2.TRIM_MEMORY_UI_HIDDEN -> {
            }
            else -> {
                onCacheChanged()
            }
        }
    }

    override fun clear() = synchronized(this) {
        operationCount = 0
        cache.clear()
    }
}
