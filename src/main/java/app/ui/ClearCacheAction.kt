/*
 * Callable action that empties the given collection's item list each time it is invoked.
 */
package app.ui

class ClearCacheAction(private val cache: SynchronizedCollection) : () -> Unit {
    override fun invoke() {
        this.cache.items.clear()
    }
}
