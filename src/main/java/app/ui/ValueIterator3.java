/*
 * Iterator that subscribes a buffer to the source's blocking iterable on the first pull, then
 * takes notifications from the buffer's queue one at a time, blocking until each arrives. The
 * fields carry state between calls. subscribed guards the single subscription, open turns false at
 * termination, needValue tracks whether the cached value is consumed, and error holds a failure
 * that later hasNext and next calls rethrow. hasNext, next, remove and the ready check each pass a
 * selector to route.
 */
package app.ui;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * Blocking iterator over the notifications pulled from a source through a buffer.
 */
public final class ValueIterator3<T> implements Iterator<T> {

    public final Source3<? extends T> source;
    public final Buffer4<T> buffer;
    /**
     * Set before the first subscription, so later pulls reuse the same buffer subscription.
     */
    public boolean subscribed;
    public boolean open = true;
    /**
     * True means no unread element is cached and the next hasNext must pull; false means value
     * holds an element not yet returned by next.
     */
    public boolean needValue = true;
    public Throwable error;
    public T value;

    @Override
    public void remove() {
        this.route(963375);
    }

    public ValueIterator3(Source3<? extends T> source_1, Buffer4<T> buffer_1) {
        this.source = source_1;
        this.buffer = buffer_1;
    }

    public Object dispatch(int flag_1, Object... ctx_1) {
        return this.route(flag_1, ctx_1);
    }

    private Object route(int flag_1, Object... ctx_1) {
        int role_2 = flag_1 % (0xBE4E639F ^ RouteKey.value());

        switch(role_2) {
            case 2:
                try {
                    // Subscribe lazily on the first pull.
                    if (!this.subscribed) {
                        this.subscribed = true;
                        this.buffer.prepare();
                        ObservableSource6.wrap(this.source).blockingIterable().subscribe(this.buffer);
                    }

                    Buffer4<T> buf_2 = this.buffer;
                    buf_2.prepare();
                    LatchAwaiter.initialize();
                    // take blocks until a notification arrives; an interrupt goes to the catch,
                    // which disposes the buffer and records the exception as error.
                    Notification2<T> notification_2 = buf_2.queue.take();
                    if (notification_2.isOnNext()) {
                        // Caching the element and clearing needValue lets repeated hasNext calls
                        // return true without pulling again until next consumes it.
                        this.needValue = false;
                        this.value = notification_2.getValue();
                        return true;
                    }

                    // A notification that is not a value ends iteration, and open stays false from
                    // then on.
                    this.open = false;
                    if (notification_2.isOnError()) {
                        return false;
                    }

                    if (notification_2.hasError()) {
                        Throwable notificationError = notification_2.getError();
                        // Storing the error before throwing makes every later hasNext or next
                        // rethrow it.
                        this.error = notificationError;
                        throw ExceptionHelper2.propagate(notificationError);
                    }

                    short key = (short)(StringDecoder2.nextSeed() ^ 0x9c0);
                    int step2 = StringDecoder2.nextSeed();
                    String pasrString = EventScreens2.decodeWithKey("", key, (short)((step2 | 0x5eea) & (~step2 | ~24298)));
                    throw new IllegalStateException(pasrString);
                } catch (InterruptedException e) {
                    this.buffer.dispose();
                    this.error = e;
                    throw ExceptionHelper2.propagate(e);
                }
            case 5495:
                Throwable e = this.error;
                if (e != null) {
                    throw ExceptionHelper2.propagate(e);
                }
                // With no error, a closed iterator gives false, and an open one with an unread
                // cached value gives true without blocking. Otherwise the ready check pulls; right
                // after next returned an element, needValue is true, so this blocks for a new
                // notification.
                return this.open && (!this.needValue || this.checkReady());
            case 6650:
                Throwable error_1 = this.error;
                if (error_1 != null) {
                    throw ExceptionHelper2.propagate(error_1);
                }

                // hasNext fills value when needed, so next on a fresh iterator pulls first, and at
                // the end of the stream it throws NoSuchElementException.
                if (!this.hasNext()) {
                    throw new NoSuchElementException(TextDecoder.decode("", (short)(SeedHolder.seedKey() ^ 0x791e)));
                }

                // Setting needValue marks the element consumed, so the next hasNext fetches
                // another instead of returning the same value twice.
                this.needValue = true;
                return this.value;
            case 8187:
                String xorPoly0 = StringDecoder13.decodeString("", (short)(SeededRandom2.nextSecureInt() ^ 0x6497));
                throw new UnsupportedOperationException(xorPoly0);
            default:
                return null;
        }
    }

    @Override
    public boolean hasNext() {
        return (Boolean) this.route(1181111);
    }

    @Override
    public T next() {
        return (T) this.route(961838);
    }

    private boolean checkReady() {
        return (Boolean) this.route(685778);
    }
}
