/*
 * Deferred write of a fixed value at a fixed index in the list's delegate.
 */
package app.ui

internal class ListItemSetter<T>(private val list: SynchronizedMutableList<T>, private val index: Int, private val value: T) : Function0<T> {
    @Override
    override fun invoke(): T {
        return list.delegate.set(index, value)
    }
}
