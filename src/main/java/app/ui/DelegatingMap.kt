/*
 * Mutable map wrapper that forwards every operation to the supplied map.
 */
package app.ui

class DelegatingMap<K, V>(
    val map: MutableMap<K, V>,
) : MutableMap<K, V> by map
