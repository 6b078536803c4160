/*
 * On first use, computes the value for the fixed key and stores it in the shared map; later calls
 * return the stored entry.
 */
package app.ui

class CachedComputation(
    private val cacheHolder: SynchronizedMap,
    private val key: Any,
    private val function: (Any) -> Any,
) : () -> Any? {
    override fun invoke(): Any? {
        var result = cacheHolder.map[key]
        if (result == null) {
            result = function(key)
            cacheHolder.map[key] = result
        }
        return result
    }
}
