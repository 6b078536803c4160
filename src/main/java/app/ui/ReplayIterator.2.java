package app.ui;

import java.util.Iterator;

/**
 * Wraps another iterator and hands out its elements through a reusable holder.
 *
 */
public class ReplayIterator implements Iterator {
    /**
     * The collection this iterator belongs to.
     */
    public final ReplayCollection collection;

    /**
     * The wrapped iterator.
     */
    public final Iterator iterator;

    /**
     * Our reusable element holder we fill and pass to the client.
     */
     public final DoubleValueWrapper holder;

    /**
     * Constructor.
     *
     * @param collection The collection this iterator belongs to.
     * @param iterator   The wrapped iterator.
     */
    public ReplayIterator(final ReplayCollection collection, final Iterator iterator) {
        this.collection = collection;
        this.iterator = iterator;
        this.holder = new DoubleValueWrapper(collection);
    }

    /**
     * Returns {@code true} if the wrapped iterator has more elements.
     *
     * @return {@code true} if we have more elements.
     */
    @Override
    public boolean hasNext() {
        boolean result;

        result = this.iterator.hasNext();

        return result;
    }

    /**
     * Returns the wrapped element in the reusable holder object.
     *
     * @return A snapshot of the wrapped element.
     */
    @Override
    public Object next() {
        this.holder.value = ((IterationState2) this.iterator.next()).snapshot();

        return this.holder;
    }

    /**
     * Removal operations are not supported.
     *
     * @throws UnsupportedFeatureException Always.
     */
    @Override
    public void remove() {
        throw new UnsupportedFeatureException();
    }
}
