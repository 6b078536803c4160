/*
 * Overwrites the element last returned by the wrapped iterator with value.
 */
package app.ui

class SetValueAction(
    private val state: SynchronizedListIterator,
    private val value: Any?,
) : () -> Unit {

    override fun invoke() {
        state.iterator.set(value)
    }
}
