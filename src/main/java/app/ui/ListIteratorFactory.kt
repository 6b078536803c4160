/*
 * Each call pairs the list with a fresh iterator over its items.
 */
package app.ui

class setListSetter<T>(private val list: SynchronizedMutableList<T>) : Function0<SynchronizedListIterator<T>> {
    override fun invoke(): SynchronizedListIterator<T> {
        return SynchronizedListIterator(list, SynchronizedMutableList.itemsOf(list).listIterator())
    }
}
