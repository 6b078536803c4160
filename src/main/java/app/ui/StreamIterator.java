/*
 * Iterator over a Stream that closes the stream when iteration ends: hasNext closes it on
 * exhaustion and next closes it on a null element. The static iterator helper returns only the
 * inner stream iterator, so calls made through that result skip this automatic close.
 */
package app.ui;

import java.io.Closeable;
import java.util.Iterator;
import java.util.Objects;
import java.util.stream.Stream;

public final class StreamIterator<E> implements Iterator<E>, Closeable {
    public final Iterator<E> iterator;

    public final Stream<E> stream;

    public StreamIterator(final Stream<E> stream) {
        int seed = OffsetSource.get();
        // A null stream fails at once with NullPointerException, whose message is decoded with a
        // key based on OffsetSource.
        Objects.requireNonNull(stream, StringDecoder3.decodeMessage("", (short) (seed ^ 0x5ea)));
        this.stream = stream;
        // Stream.iterator is a terminal operation, so the stream cannot be consumed again
        // elsewhere.
        this.iterator = stream.iterator();
    }

    public static <T> Iterator<T> iterator(final Stream<T> stream) {
        return new StreamIterator<>(stream).iterator;
    }

    @Override
    public boolean hasNext() {
        return (Boolean) dispatchStream(948437);
    }

    @Override
    public E next() {
        return (E) dispatchStream(925100);
    }

    @Override
    public void close() {
        dispatchStream(833864);
    }

    private Object dispatchStream(int id, Object... args) {
        int key = id % (0xbe4e639f ^ RandomSource.nextInt3());

        switch (key) {

            default:
                return null;
            case 5495:

                // Closing on exhaustion runs the stream's onClose handlers even if the caller
                // never calls close.
                boolean hasNext = this.iterator.hasNext();
                if (!hasNext) {
                    close();
                }

                return hasNext;
            case 6650:

                E next = (E) this.iterator.next();
                // A null element counts as the end and closes the stream, but it is still returned
                // to the caller.
                if (next == null) {
                    close();
                }

                return next;
            case 1136:

                this.stream.close();
        }

        return null;
    }

    public Object dispatch(int id, Object... args) {

        return dispatchStream(id, args);

    }
}
