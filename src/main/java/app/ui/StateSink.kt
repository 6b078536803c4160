/*
 * Contract for a keyed sink that takes nullable values and can be cleared.
 */
package app.ui

interface StateSink<K, T> {
    fun clear()
    fun put(key: K, value: T?)
}
