/*
 * Implements BitmapCache rather than MemoryCache, so its put takes an extra size argument. The
 * bitmap, extras and size passed to put are all discarded.
 */
package app.ui

import android.graphics.Bitmap

// No-op cache: stores nothing and never returns a hit.
class MemoryCacheImpl : BitmapCache {

    override val keys: Set<KeyValueBundle> = emptySet()

    override fun get(key: KeyValueBundle): BitmapPayload? = null

    override fun contains(key: KeyValueBundle): Boolean = false

    override fun put(key: KeyValueBundle, bitmap: Bitmap, extras: Map<String, Any>, size: Int) {
    }

    /**
     * Nothing is held, so the trim level is ignored.
     */
    override fun trim(level: Int) {
    }

    override fun clear() {
    }
}
