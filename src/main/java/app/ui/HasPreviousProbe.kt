/*
 * Reports, as a function value, whether the iterator's delegate can step back.
 */
package app.ui

class HasPreviousProbe(private val capture: SynchronizedListIterator<*>) : () -> Boolean {
    override fun invoke(): Boolean {
        return capture.delegate.hasPrevious()
    }
}
