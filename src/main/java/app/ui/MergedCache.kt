package app.ui

/**
 * A cache that merges a MemoryCache and a BitmapCache (in that priority while searching).
 */
class MergedCache(
    private val primary: MemoryCache,
    private val secondary: BitmapCache
) : EntryStore {
    override fun clear() {
        primary.clear()
        secondary.clear()
    }

    override fun getSize(): Int = primary.getSize()

    override fun keys(): Set<KeyValueBundle> = primary.keys() + secondary.keys()

    override fun get(key: KeyValueBundle): BitmapPayload? =
        primary.get(key) ?: secondary.get(key)

    // Both stores are always queried
    override fun containsKey(key: KeyValueBundle): Boolean =
        primary.containsKey(key) or secondary.containsKey(key)

    override fun trimToSize(maxSize: Int) {
        primary.trimToSize(maxSize)
        secondary.trimToSize(maxSize)
    }

    override fun put(key: KeyValueBundle, value: BitmapPayload) {
        // Only the primary store is written, under a copy of the key with converted values
        val primaryKey = KeyValueBundle(
            unit = key.unit,
            value = key.valueMap().convert()
        )

        primary.put(primaryKey, value.bitmap, value.extras.convert())
    }

    override fun getCapacity(): Int = primary.getCapacity()
}
