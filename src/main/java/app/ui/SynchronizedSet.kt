package app.ui

class SynchronizedSet<E>(
    lock: Any? = null,
    val set: MutableSet<E> = LinkedHashSet(),
) : SynchronizedCollection<E>(lock, set), MutableSet<E> {
    // Runs the function under the collection's shared lock.
    fun <R> withSet(function: (Set<E>) -> R): R =
        synchronized(lock) { LinkedSetFactory(this, function).invoke() }
}
