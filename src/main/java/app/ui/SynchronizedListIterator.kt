/*
 * Adds list-iterator operations to a lock-guarded iterator. Each one runs inside a synchronized
 * block on the shared lock object and delegates to an action object built for that call, so these
 * calls on one lock never interleave.
 */
package app.ui

class SynchronizedListIterator<E>(
    @JvmField val lockObject: Any,
    @JvmField val listIterator: ListIterator<E>
) : LockedIterator<E>(lockObject, listIterator), MutableListIterator<E> {

    public override fun add(element: E): Unit = synchronized(lockObject) {
        AddItemAction(this, element).invoke()
    }

    public override fun hasPrevious(): Boolean = synchronized(lockObject) {
        HasPreviousAction(this).invoke()
    }

    public override fun nextIndex(): Int = synchronized(lockObject) {
        NextIndexProvider(this).invoke()
    }

    @Suppress("UNCHECKED_CAST")
    public override fun previous(): E = synchronized(lockObject) {
        // The result is cast to E unchecked.
        PreviousAction(this).invoke() as E
    }

    public override fun previousIndex(): Int = synchronized(lockObject) {
        PreviousIndexLambda(this).invoke()
    }

    public override fun set(element: E): Unit = synchronized(lockObject) {
        SetValueAction(this, element).invoke()
    }
}
