/*
 * Lazily checks whether the map inside the given SynchronizedMap contains the key.
 */
package app.ui

class ContainsKeyCheck(
    val synchronizedMap: SynchronizedMap,
    val key: Any?,
) : Function0<Boolean> {
    override fun invoke(): Boolean =
        synchronizedMap.map.containsKey(key)
}
