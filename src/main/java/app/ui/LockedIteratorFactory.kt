/*
 * Creates an iterator over the backing collection of a synchronized collection, paired with that
 * collection's lock object.
 */
package app.ui

class LockedIteratorFactory(
    private val synchronizedCollection: SynchronizedCollection<*>,
) : () -> LockedIterator<*> {

    override fun invoke(): LockedIterator<*> = LockedIterator(
        lock = synchronizedCollection.lock,
        originalIterator = synchronizedCollection.collection.iterator(),
    )
}
