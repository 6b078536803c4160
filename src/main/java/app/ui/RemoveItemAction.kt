/*
 * Calls remove on the owner's iterator each time it is invoked.
 */
package app.ui

class RemoveItemAction(private val owner: LockedIterator) : Function0<Unit> {
    override fun invoke() {
        owner.iterator.remove()
    }
}
