/*
 * Exposes, as a callable returning Any, whether the wrapped locked iterator has another element.
 */
package app.ui

class IteratorProbe(val source: LockedIterator) : () -> Any {
    override fun invoke(): Any {
        return source.iterator.hasNext()
    }
}
