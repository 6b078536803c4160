/*
 * Builds a fresh key-set view over the given synchronized map on each call.
 */
package app.ui

class KeySetProvider<K, V : Any> constructor(
    private val owner: SynchronizedMap<K, V>
) : Function0<SynchronizedSet<K>> {
    override operator fun invoke(): SynchronizedSet<K> {
        return SynchronizedSet(owner, owner.map.keys)
    }
}
