/*
 * A MutableList that wraps another list and holds the lock inherited from SynchronizedCollection
 * around each index-based operation, so threads sharing that lock reach the list one at a time.
 * withItems runs several reads under a single hold, so they see the same contents.
 */
package app.ui

internal class ItemList<E>(mutex: Any? = null, list: MutableList<E> = mutableListOf()) : SynchronizedCollection<E>(mutex, list), MutableList<E> {

    /**
     * This is the same list handed to the superclass, so both guard it with the same lock.
     */
    private val list: MutableList<E> = list

    override fun add(index: Int, element: E) {
        synchronized(lock) {
            list.add(index, element)
        }
    }

    override fun addAll(index: Int, elements: Collection<E>): Boolean {
        return synchronized(lock) {
            list.addAll(index, elements)
        }
    }

    override fun get(index: Int): E {
        return synchronized(lock) {
            list[index]
        }
    }

    override fun indexOf(element: E): Int {
        return synchronized(lock) {
            list.indexOf(element)
        }
    }

    override fun lastIndexOf(element: E): Int {
        return synchronized(lock) {
            list.lastIndexOf(element)
        }
    }

    /**
     * The returned iterator reads the backing list directly after the lock is released, so iterate
     * inside withItems to keep other threads out.
     */
    override fun listIterator(): MutableListIterator<E> {
        return synchronized(lock) {
            list.listIterator()
        }
    }

    override fun listIterator(index: Int): MutableListIterator<E> {
        return synchronized(lock) {
            list.listIterator(index)
        }
    }

    override fun removeAt(index: Int): E {
        return synchronized(lock) {
            list.removeAt(index)
        }
    }

    override fun set(index: Int, element: E): E {
        return synchronized(lock) {
            list.set(index, element)
        }
    }

    /**
     * The sublist is a live view of the backing list, and later access to it is not locked.
     */
    override fun subList(fromIndex: Int, toIndex: Int): MutableList<E> {
        return synchronized(lock) {
            list.subList(fromIndex, toIndex)
        }
    }

    /**
     * The block receives this wrapper, so its calls take the lock again. This does not deadlock
     * because JVM monitors are reentrant.
     */
    fun <R> withItems(function: List<E>.() -> R): R {
        return synchronized(lock) {
            function(this)
        }
    }
}
