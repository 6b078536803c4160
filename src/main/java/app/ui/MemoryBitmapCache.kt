package app.ui

import android.graphics.Bitmap

@CallLambda
class MemoryBitmapCache(val bitmapCache: BitmapCache) : MemoryCache {
    override val size: Int
        get() = 0

    override fun put(key: KeyValueBundle, bitmap: Bitmap, origin: Map<String, Any>) {
        bitmapCache.putSized(key, bitmap, origin, SensorCodeEntryScreen.sizeOf(obj = bitmap))
    }

    override fun keys(): Set<KeyValueBundle> {
        return emptySet()
    }

    override fun get(obj: KeyValueBundle): BitmapPayload? {
        return null
    }

    override fun clear() {
        // Nothing is held here, so there is nothing to clear
    }

    override fun getMaxSize(): Int {
        return 0
    }

    override fun contains(obj: KeyValueBundle): Boolean {
        return false
    }

    override fun trimToSize(maxSize: Int) {
        // Nothing is held here, so there is nothing to trim
    }
}
