/*
 * Adapts a ValueIterator2 to the standard Iterator interface. Each hasNext, next and remove call
 * is routed through Unchecked, so the source can be used wherever an Iterator is expected.
 */
package app.ui;

import java.util.Iterator;
import java.util.Objects;

public final class ElementIterator<E> implements Iterator<E> {

    public final ValueIterator2<E> source;

    public ElementIterator(ValueIterator2<E> source) {
        // A null source fails here with a NullPointerException carrying an empty message, rather
        // than on the first iteration call.
        this.source = Objects.requireNonNull(source, "");
    } // ElementIterator(ValueIterator2<E>)

    @Override
    public boolean hasNext() {
        return Unchecked.get(source::hasNext);
    } // member:hasNext()

    @Override
    public E next() {
        return Unchecked.get(source::next);
    } // member:next()

    @Override
    public void remove() {
        Unchecked.run(source::remove);
    } // member:remove()

} // class ElementIterator<E>
