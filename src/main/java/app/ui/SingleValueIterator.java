/*
 * Iterator that reads notifications from an observer's notification field. One branch loads the
 * current notification and reports whether it is not a completion. Another returns the value of
 * the held or freshly read notification. That branch throws NoSuchElementException on completion
 * and rethrows the carried error of an error notification. A third branch rejects removal with
 * UnsupportedOperationException.
 */
package app.ui;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class SingleValueIterator
implements Iterator {
    public Object value;
    public final NotificationObserver3 observer;

    public SingleValueIterator(NotificationObserver3 notificationObserver3) {
        this.observer = notificationObserver3;
    }

    private Object dispatchImpl(int n, Object ... args) {
        switch (n % (0xbe4e639f ^ DispatchKey.value())) {
            case 6650: {
                try {
                    // A notification already loaded by the checking branch is reused; otherwise
                    // the observer's current one is read here.
                    if (this.value == null) {
                        this.value = this.observer.notification;
                    }
                    if (Notification3.isComplete(this.value)) {
                        throw new NoSuchElementException();
                    }
                    if (Notification3.isError(this.value)) {
                        Throwable throwable = Notification3.getError(this.value);
                        // The Throwable that ExceptionHelper2.propagate returns is thrown, so the
                        // stored error surfaces to the caller.
                        throw ExceptionHelper2.propagate(throwable);
                    }
                    return Notification3.getValue(this.value);
                }
                finally {
                    // Runs on every exit, including both throws, so each loaded notification is
                    // used at most once and the next read fetches a fresh one.
                    this.value = null;
                }
            }
            case 5495: {
                this.value = this.observer.notification;
                // An error notification counts as having an element, so the error is raised by the
                // reading branch rather than here.
                return !Notification3.isComplete(this.value);
            }
            case 8187: {
                // Decodes the message of the unsupported removal.
                short s = (short) (MessageSeed.value() ^ 0x16c1);
                int[] codePoints = new int["".length()];
                StringCursor cursor = new StringCursor("");
                int index = 0;
                while (cursor.hasRemaining()) {
                    int codePoint = cursor.nextCodePoint();
                    FieldCodec codec = FieldCodec.forCodePoint(codePoint);
                    int mapped = codec.toIndex(codePoint);
                    int doubled = s + s;
                    codePoints[index] = codec.toCodePoint(doubled + index + mapped);
                    index++;
                }
                // This branch never returns normally.
                throw new UnsupportedOperationException(new String(codePoints, 0, index));
            }
        }
        return null;
    }

    @Override
    public boolean hasNext() {
        return (boolean)this.dispatchImpl(1107635, new Object[0]);
    }

    @Override
    public Object next() {
        return this.dispatchImpl(153602, new Object[0]);
    }

    @Override
    public void remove() {
        this.dispatchImpl(791931, new Object[0]);
    }

    public Object dispatch(int n, Object ... args) {
        return this.dispatchImpl(n, args);
    }
}
