/*
 * Makes an item stream iterable. Its handler branch creates a new SequenceIterator sized by count
 * and subscribes it to the stream, so each iterator it returns has its own subscription. Calls
 * reach that branch through a private handler chosen by a numeric code, and unmatched codes return
 * null.
 */
package app.ui;

import java.util.Iterator;

public final class SequenceIterable<T> implements Iterable<T> {

    public final ItemStream<T> stream;

    public final int count;

    public SequenceIterable(ItemStream<T> stream, int count) {
        this.stream = stream;
        this.count = count;
    }

    private Object handle(int i, Object... args) {
        switch (i % (0xbe4e639f ^ KeySource.nextInt3())) {
            case 6244:
                SequenceIterator sequenceIterator = new SequenceIterator<>(this.count);
                // The iterator is subscribed before it is returned, so items may already be
                // arriving when the caller starts iterating.
                this.stream.subscribe(sequenceIterator);
                return sequenceIterator;
            default:
                return null;
        }
    }

    @Override
    public Iterator<T> iterator() {
        return (Iterator) handle(1083892, new Object[0]);
    }

    public Object dispatch(int i, Object... args) {
        return handle(i, args);
    }
}
