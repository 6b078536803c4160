/*
 * Keeps values by string key in a ConcurrentHashMap; get casts with as?, so a missing key or
 * mismatched type yields null.
 */
package app.ui

import java.util.concurrent.ConcurrentHashMap

/** Thread-safe instance store. */
class SavedValueStore(val backend: KoinContainer) {
    init { LockedRunner }

    val store: MutableMap<String, Any> = ConcurrentHashMap()

    fun <T : Any> put(key: String, value: T) {
        store[key] = value
    }

    @Suppress("UNCHECKED_CAST")
    operator fun <T> get(key: String): T? {
        return store[key] as? T
    }
}
