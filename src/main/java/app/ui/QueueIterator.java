package app.ui;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * Iterator over values delivered through a queued subscriber.
 */
public final class QueueIterator<T> implements Iterator<T> {
    /** Underlying source. */
    public final ItemSource<T> source;
    /** Queueing subscriber receiving notifications. */
    public final LatestValueSubscriber<T> subscriber;
    /** Whether the subscriber has been subscribed to the source. */
    public boolean subscribed;
    /** Pending terminal failure. */
    public Throwable error;
    /** Whether the source is still open. */
    public boolean open = true;
    /** Whether the next queued item still needs to be fetched. */
    public boolean needsAdvance = true;
    /** Most recent value exposed by {@link #next()}. */
    public T current;

    /**
     * Routes an operation code to its implementation.
     */
    private Object dispatch(int i, Object... os) {
        switch (i % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 8187:
                {
                    int seed;
                    throw new UnsupportedOperationException(RestartHelper.decodeText("",
                            (short) (((seed = SeededRandom2.nextSecureInt()) | 0x48fc) & (~seed | ~18684)),
                            (short) (SeededRandom2.nextSecureInt() ^ 0x70d5)));
                }
            case 6650:
                if (error != null) {
                    throw ExceptionHelper2.wrap(error);
                }
                if (!hasNext()) {
                    throw new NoSuchElementException(OverviewScreenKt.decodeString("",
                            (short) (SeedRandom.nextInt() ^ 0xffffed2c)));
                }
                needsAdvance = true;
                return current;
            case 5495:
                if (error != null) {
                    throw ExceptionHelper2.wrap(error);
                }
                return open && (!needsAdvance || advance());
            case 2:
                if (!subscribed) {
                    // Subscribe lazily on the first read.
                    subscribed = true;
                    subscriber.prepare();
                    new SourceSubscribeAdapter<T>(source).subscribeTo(subscriber);
                }
                Notification2 notification;
                try {
                    subscriber.prepare();
                    BlockingGuard.verifyNonBlocking();
                    notification = subscriber.queue.take();
                } catch (InterruptedException e) {
                    subscriber.dispose();
                    error = e;
                    throw ExceptionHelper2.wrap(e);
                }
                if (notification.isOnNext()) {
                    needsAdvance = false;
                    current = (T) notification.getValue();
                    return true;
                }
                // A terminal notification ends iteration; anything but completion is a failure.
                open = false;
                if (!notification.isOnComplete()) {
                    error = notification.getError();
                    throw ExceptionHelper2.wrap(error);
                }
                return false;
            default:
                return null;
        }
    }

    /**
     * Creates the iterator.
     *
     * @param source the source
     * @param subscriber the queueing subscriber
     */
    public QueueIterator(ItemSource<T> source, LatestValueSubscriber<T> subscriber) {
        this.source = source;
        this.subscriber = subscriber;
    }

    /**
     * Returns whether another element exists.
     *
     * @return {@code true} when iteration can continue
     */
    @Override
    public boolean hasNext() {
        return (boolean) dispatch(703517);
    }

    /**
     * Returns the next queued value.
     *
     * @return the value
     */
    @Override
    public T next() {
        return (T) dispatch(374030);
    }

    /**
     * Unsupported for this queue-backed iterator.
     */
    @Override
    public void remove() {
        dispatch(706209);
    }

    /**
     * Takes the next notification from the queue, subscribing first if needed.
     */
    private boolean advance() {
        return (boolean) dispatch(1102142);
    }

    public Object invoke(int i, Object... os) {
        return dispatch(i, os);
    }
}
