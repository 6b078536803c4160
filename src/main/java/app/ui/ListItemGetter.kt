/*
 * Deferred read of a fixed index from the list's delegate.
 */
package app.ui

internal class ListItemGetter<T>(private val list: SynchronizedMutableList<T>, private val index: Int) : Function0<T> {
    @Override
    override fun invoke(): T {
        return list.delegate.get(index)
    }
}
