/*
 * Keeps bitmaps and their metadata in a size-bounded LRU (EntryCache2, which gets this cache
 * passed in) behind the MemoryCache interface. A bitmap bigger than the whole cache goes to
 * bitmapCache instead, so get, keys and size only ever see entries that fit. trimToSize turns
 * memory levels into full or half eviction.
 */
package app.ui

import android.graphics.Bitmap

class BitmapLruCache(maxSize: Int, private val bitmapCache: BitmapCache) : MemoryCache {

    private val lruCache = EntryCache2(maxSize, this)

    override fun put(key: KeyValueBundle, value: Bitmap, metadata: Map<String, Any>) {

        val sizeOfStoredBitmap = value.getSizeInBytes()

        // maxSize is read live from lruCache, so a bitmap of 6,000,000 bytes against a maxSize of
        // 4,000,000 skips the LRU.
        if (sizeOfStoredBitmap > maxSize) {

            // Too large for this cache: hand it over to bitmapCache instead
            lruCache.remove(key)

            bitmapCache.store(key, value, metadata, sizeOfStoredBitmap)

        } else {

            lruCache.put(
                key,
                BitmapWithMetadata(value, metadata, byteCount = sizeOfStoredBitmap)
            )
        }

    }

    override fun get(key: KeyValueBundle) =
        lruCache[key]?.run { BitmapPayload(bitmap, metadata) }

    override fun remove(key: KeyValueBundle): Boolean = lruCache.remove(key) != null

    override fun keys(): Set<KeyValueBundle> = lruCache.snapshot().keys

    override val maxSize get() = lruCache.maxSize()

    override val size get() = lruCache.size()

    override fun trimToSize(level: Int) {
        // Trim memory levels: 40 and above clears everything, 10 until 20 halves the cache
        when {
            level >= 40 -> evictAll()
            level in 10..<20 -> lruCache.trimToSize(size / 2)
            else -> Unit
        }
    }

    override fun evictAll() = lruCache.evictAll()

}
