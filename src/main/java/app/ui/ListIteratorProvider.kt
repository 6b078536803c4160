/*
 * Each call wraps a fresh iterator over the list's items, starting at index, in a
 * SynchronizedListIterator.
 */
package app.ui

class ListIteratorProvider(
    private val list: SynchronizedMutableList,
    private val index: Int,
) : () -> SynchronizedListIterator {

    override fun invoke(): SynchronizedListIterator {
        return SynchronizedListIterator(list, list.items.listIterator(index))
    }
}
