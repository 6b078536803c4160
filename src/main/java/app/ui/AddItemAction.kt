/*
 * Callback that appends the captured item to the target's items list each time it is invoked.
 */
package app.ui

class AddItemAction(
    val target: SynchronizedListIterator,
    val item: Any?
) : Function0<Unit> {

    override fun invoke() { target.items.add(item) }
}
