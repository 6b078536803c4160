/*
 * Memoizes values from the base Processor in a HashMap keyed by locator key. load reads the map
 * and falls back to super.load without storing the result. loadLocked checks the qualifier, fills
 * the map under a lock, then reads the entry back. remove passes the old value to the source's
 * eviction listener before dropping it.
 */
package app.ui

import java.util.HashMap

class EntryCache<T>(
    source: KeyedSource<T>,
    private val storeMissing: Boolean = true,
) : Processor<T>(source) {
    @JvmField
    var cache: HashMap<String, T> = hashMapOf<String, T>()

    public override fun remove(locator: ServiceLocator?) {
        locator?.also {
            val removed = cache.get(it.key)
            // The listener receives the stored value, or null when the key had no entry.
            source.callbacks.evictionListener?.invoke(removed)
            cache.remove(it.key)
        }
    }

    /**
     * A null spec or locator looks up a null key, which put never stores, so the result is false.
     */
    public override fun contains(spec: ViewModelSpec?): Boolean = spec?.locator?.key.let { cache.get(it) != null }

    public fun count(): Int = cache.size

    @Suppress("UNCHECKED_CAST")
    public fun put(key: String, value: Any) {
        cache[key] = value as T
    }

    @PublishedApi
    internal fun putValue(key: String, value: T) {
        cache[key] = value    }

    // Body run by LockedAction while the lock is held: creates the value once through the base class.
    public fun putIfMissing(spec: ViewModelSpec) {
        if (!contains(spec) && storeMissing) {
            cache[spec.locator.key] = super.load(spec)
        }
    }

    public override fun load(spec: ViewModelSpec): T =
        if (cache[spec.locator.key] == null) super.load(spec)
        else cache[spec.locator.key] ?: throw DecodingException("" + spec.locator.key + "" + source)

    public override fun loadLocked(spec: ViewModelSpec): T {
        if (spec.locator.qualifier != source.qualifier) {
            throw IllegalStateException("" + spec.locator.key + "" + source)
        }
        LockedRunner.runLocked(this@EntryCache, LockedAction(this@EntryCache, spec))
        // With storeMissing false and no entry yet, nothing was stored, so this throws
        // DecodingException.
        return cache[spec.locator.key] ?: throw DecodingException("" + spec.locator.key + "" + source)
    }

    public fun isStoring(): Boolean = storeMissing

    public override fun clear() {
        cache.clear()
    }
}
