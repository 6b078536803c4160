/*
 * Each call returns the nextIndex of the listIterator's inner iterator.
 */
package app.ui

class NextIndexProvider(val listIterator: SynchronizedListIterator) : () -> Int {

    override fun invoke(): Int {
        return listIterator.iterator.nextIndex()
    }
}
