/*
 * Iterator over a source iterator of SubscribableSource2 that wraps each element in a new
 * SourceObservable4 only when that element is taken. hasNext, next and remove all go through
 * dispatchPrivate with fixed keys.
 */
package app.ui;

import java.util.Iterator;

public final class MappingIterator<T> implements Iterator {
    public final Iterator<? extends SubscribableSource2<? extends T>> source;

    @Override
    public void remove() {
        dispatchPrivate(485781, new Object[0]);
    }

    public Object dispatch(int i, Object... objArr) {
        return dispatchPrivate(i, objArr);
    }

    /**
     * The cases forward hasNext, wrap the next element, or throw UnsupportedOperationException.
     * Unmatched indices return null.
     */
    private Object dispatchPrivate(int i, Object... objArr) {
        switch (i % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 5495:
                return this.source.hasNext();
            case 6650:
                return new SourceObservable4<>(this.source.next());
            case 8187:
                throw new UnsupportedOperationException();
            default:
                return null;
        }
    }

    @Override
    public boolean hasNext() {
        return ((Boolean) dispatchPrivate(446351, new Object[0])).booleanValue();
    }

    @Override
    public Object next() {
        return dispatchPrivate(361784, new Object[0]);
    }

    public MappingIterator(Iterator<? extends SubscribableSource2<? extends T>> iterator) {
        this.source = iterator;
    }
}
