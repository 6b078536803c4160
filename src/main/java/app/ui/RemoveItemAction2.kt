/*
 * Removes item from the collection held by lock, returning remove's Boolean result.
 */
package app.ui

class RemoveItemAction2(private val lock: SynchronizedCollection, private val item: Any) : () -> Boolean {
    override fun invoke() = lock.lock.remove(item)
}
