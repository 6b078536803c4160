/*
 * Deferred lookup: each invocation reads the captured key from the synchronized map's current
 * contents.
 */
package app.ui

class MapValueGetter(
    private val backingMap: SynchronizedMap,
    private val key: Any?
) : () -> Any? {
    override fun invoke(): Any? = backingMap.map[key]
}
