package app.ui

/**
 * Iterator wrapper whose hasNext, next and remove calls all run while holding [lock].
 * Changes made to the underlying collection outside this iterator are not synchronized.
 */
open class LockedIterator<E>(val lock: Any, val iterator: Iterator<E>) :
    MutableIterator<E> {
    override fun hasNext(): Boolean {
        synchronized(lock) {
            return IteratorProbe(this).invoke()
        }
    }

    override fun next(): E {
        synchronized(lock) {
            return IteratorNextLambda(this).invoke()
        }
    }

    override fun remove() {
        synchronized(lock) {
            RemoveItemAction(this).invoke()
        }
    }
}
