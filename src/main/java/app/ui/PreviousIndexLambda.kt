package app.ui

/**
 * Returns the previous index of the wrapped list iterator.
 */
class PreviousIndexLambda(
    private val state: SynchronizedListIterator

): Function0<Int> {
    override fun invoke(): Int {
        return state.listIterator.previousIndex()
    }
}
