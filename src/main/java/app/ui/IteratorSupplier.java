/*
 * Adapts a ValueIterator2 to Dispatchable11: each get call advances the wrapped iterator and
 * returns its next element.
 */
package app.ui;

public final class IteratorSupplier implements Dispatchable11 {
    public final ValueIterator2 iterator;

    public IteratorSupplier(ValueIterator2 iterator2) {
        this.iterator = iterator2;
    }

    @Override
    public final Object get() {
        return this.iterator.next();
    }
}
