/*
 * Adapts an underlying Iterator of DbIteratorFactory2 entries for a ReplayCollection. Each next()
 * writes the entry's getValue() into one reusable DoubleValueWrapper and returns that same wrapper
 * object, so a caller must copy the value before advancing. The dispatch case for removal throws
 * UnsupportedFeatureException.
 */
package app.ui;

import java.util.Iterator;

public class ItemIterator implements Iterator {
    public final ReplayCollection collection;
    public final Iterator iterator;
    public final DoubleValueWrapper out_wrapper;

    public ItemIterator(ReplayCollection collection, Iterator iterator) {
        this.collection = collection;
        this.iterator = iterator;
        // One wrapper is created per iterator and overwritten on every next().
        this.out_wrapper = new DoubleValueWrapper(collection);
    }

    private Object dispatchIterator(int id, Object... args) {
        Object result;
        switch (id % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 5495:
                result = this.iterator.hasNext();
                break;
            case 6650:
                // A value handed out by an earlier next() is overwritten here, not copied.
                this.out_wrapper.value = ((DbIteratorFactory2) this.iterator.next()).getValue();
                result = this.out_wrapper;
                break;
            case 8187:
                throw new UnsupportedFeatureException();
            default:
                return null;
        }
        return result;
    }

    @Override
    public boolean hasNext() {
        return (Boolean) dispatchIterator(385121);
    }


    @Override
    public Object next() {
        return dispatchIterator(1194512);
    }

    @Override
    public void remove() {
        dispatchIterator(889899);
    }

    public Object dispatch(int id, Object... args) {
        return dispatchIterator(id, args);
    }
}
