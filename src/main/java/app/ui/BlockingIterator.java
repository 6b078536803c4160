/*
 * Adapts the single notification held by an ObservableSource4 to an Iterator. The hasNext branch
 * reads that notification into value and reports whether it is anything but a completion. The next
 * branch uses the cached value, or reads the source again if nothing is cached. It throws on a
 * completion, rethrows a stored error, otherwise returns the item, and always clears the cache
 * afterwards.
 */
package app.ui;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * Iterator over the latest notification held by its source; removal is unsupported.
 */
public final class BlockingIterator implements Iterator {

    public final ObservableSource4 source;
    /**
     * Notification cached by hasNext for the following next call; null means next must read the
     * source itself.
     */
    public Object value;

    public BlockingIterator(ObservableSource4 source) {
        this.source = source;
    }

    @Override
    public boolean hasNext() {
        return (Boolean) invoke(764747);
    }

    @Override
    public Object next() {
        return (Object) invoke(1121036);
    }

    public Object invoke(int i, Object... objArr) {
        int seed = RandomSource.nextInt3();
        switch (i % (0xbe4e639f ^ seed)) {
            case 5495:
                this.value = this.source.source;
                boolean isComplete = NotificationLite.isComplete(this.value);
                // The nested tests reduce to returning true exactly when the notification is not a
                // completion.
                if (!isComplete || 1 != 0) {
                    if (!isComplete || 1 == 0) {
                        return true;
                    }
                }
                return false;
            case 6650:
                try {
                    if (this.value == null) {
                        this.value = this.source.source;
                    }
                    if (NotificationLite.isComplete(this.value)) {
                        throw new NoSuchElementException();
                    }
                    if (NotificationLite.isError(this.value)) {
                        throw ExceptionHelper2.toException(NotificationLite.getError(this.value));
                    }
                    return NotificationLite.getValue(this.value);
                } finally {
                    // Clearing runs even when next throws, so every call after it reads the source
                    // fresh.
                    this.value = null;
                }
            // This branch backs remove, which always throws UnsupportedOperationException.
            case 8187:
                int seed2 = SeedRandom.nextInt();
                throw new UnsupportedOperationException(StringDecoder2.decode("", (short) (((-13038) | seed2) & ((~seed2) | (~-13038)))));
        }
        return null;
    }

    @Override
    public void remove() {
        invoke(179631);
    }
}
