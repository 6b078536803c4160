/*
 * Wraps a mutable map so that each overridden read and write runs inside synchronized on one lock
 * object: the one passed in, or the wrapper itself. The entries, keys and values properties return
 * copies made under the lock, so adding to or removing from them leaves the backing map unchanged.
 * applyToMap and getOrPut let a caller run several steps as one locked operation.
 */
package app.ui

class SynchronizedMap<K, V>(lock: Any? = null, @JvmField val map: MutableMap<K, V>) :
    MutableMap<K, V> {
    // Guards every access to the map; falls back to this instance.
    @JvmField
    val lock: Any = lock ?: this

    /**
     * With no arguments, it locks on itself and is backed by a new insertion-ordered
     * LinkedHashMap.
     */
    constructor() : this(null, LinkedHashMap())

    override val size: Int get() = synchronized(lock) { map.size }

    override fun containsKey(key: K): Boolean = synchronized(lock) { map.containsKey(key) }

    override fun containsValue(value: V): Boolean = synchronized(lock) { map.containsValue(value) }

    override fun get(key: K): V? = synchronized(lock) { map.get(key) }

    override fun isEmpty(): Boolean = synchronized(lock) { map.isEmpty() }

    override val entries: MutableSet<MutableMap.MutableEntry<K, V>>
        get() = synchronized(lock) {
            map.entries.toMutableSet()
        }

    override val keys: MutableSet<K>
        get() = synchronized(lock) { map.keys.toMutableSet() }

    override fun put(key: K, value: V): V? = synchronized(lock) { map.put(key, value) }

    override fun putAll(from: Map<out K, V>) = synchronized(lock) {
        map.putAll(from)
    }

    override fun remove(key: K): V? = synchronized(lock) { map.remove(key)
    }

    override val values: MutableCollection<V>
        get() = synchronized(lock) { map.values.toMutableList() }

    override fun clear() {
        synchronized(lock) { map.clear() }
    }

    fun <R> applyToMap(function: MutableMap<K, V>.() -> R): R {
        synchronized(lock) { return map.function() }
    }

    /**
     * defaultValue runs while the lock is held, so other callers block until it returns.
     */
    fun getOrPut(key: K, defaultValue: (K) -> V): V {
        synchronized(lock) { return map.getOrPut(key) { defaultValue(key) } }
    }
}
