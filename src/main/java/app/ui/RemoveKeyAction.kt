/*
 * Removes the captured key from threadSafeMap and returns the value it held.
 */
package app.ui

internal class RemoveKeyAction(private val items: SynchronizedMap, private val key: String?) :
        () -> String? {
    override fun invoke(): String? = items.threadSafeMap.remove(key)
}
