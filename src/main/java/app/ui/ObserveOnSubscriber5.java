/*
 * Buffers the items of one group in a single-producer, single-consumer queue and hands them to at
 * most one downstream subscriber. The inherited AtomicInteger value is a work-in-progress counter.
 * The drain loop runs only for the caller that raised it from zero. Later callers only add missed
 * work, which the running loop picks up. subscribe, dispose and drain all go through handle. On
 * each pass the drain asks checkTerminated, which reads cancelled, done and error. When the group
 * is cancelled, checkTerminated clears the queue and removes the group key from the parent.
 */
package app.ui;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

public final class ObserveOnSubscriber5<T, K> extends AtomicInteger implements SubscriptionHandle, Publisher<T> {

    public final GroupByObserver<?, K, T> parent;
    public final SpscQueue2<T> queue;
    public final K groupKey;
    public final boolean delayError;

    /**
     * Set only by the first dispose; every later dispose finds it true and does nothing.
     */
    public final AtomicBoolean cancelled = new AtomicBoolean();
    /**
     * Makes sure that only the first subscribe call becomes the downstream.
     */
    public final AtomicBoolean once = new AtomicBoolean();
    /**
     * The current subscriber; it is cleared to null on cancel and on every terminal signal, so it
     * is not held after the group ends.
     */
    public final AtomicReference<ReactiveObserver<? super T>> downstream = new AtomicReference<>();

    /**
     * The drain loop reads it before each poll; error is read only after done has been seen as
     * true.
     */
    public volatile boolean done;
    public Throwable error;

    public ObserveOnSubscriber5(int bufferSize, GroupByObserver<?, K, T> parent, K key, boolean delayError) {
        this.queue = new SpscQueue2<>(bufferSize);
        this.parent = parent;
        this.groupKey = key;
        this.delayError = delayError;
    }

    // The operation is chosen by the remainder of the code.
    private Object handle(int code, Object... project) {
        switch (code % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 5967:
                return cancelled.get();
            case 1705:
                // Only the first cancel acts. If no drain is running (the counter was zero), the
                // downstream is dropped and the group removed here. Otherwise the running drain
                // sees cancelled in checkTerminated and does the cleanup.
                if (cancelled.compareAndSet(false, true)) {
                    if (getAndIncrement() == 0) {
                        downstream.lazySet(null);
                        parent.removeGroup(groupKey);
                    }
                }
                break;
            case 10740: {
                ReactiveObserver<? super T> subscriber = (ReactiveObserver) project[0];
                if (once.compareAndSet(false, true)) {
                    // onSubscribe runs before the subscriber is published, so a cancel made inside
                    // onSubscribe is caught by the check just below, and the reference is cleared
                    // instead of draining.
                    subscriber.onSubscribe(this);
                    downstream.lazySet(subscriber);
                    if (cancelled.get()) {
                        downstream.lazySet(null);
                    } else {
                        drain();
                    }
                } else {
                    // Decodes the error message for a second subscriber.
                    int seed = SeedProviderB.seed();
                    short key = (short) ((seed | 0x2d9f) & (~seed | ~11679));
                    int[] codePoints = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int index = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.next();
                        GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
                        int value = codec.decode(codePoint);
                        int sum = key;
                        int carry = key;
                        while (carry != 0) {
                            int partial = sum ^ carry;
                            carry = (sum & carry) << 1;
                            sum = partial;
                        }
                        codePoints[index] = codec.encode(value - ((sum & index) + (sum | index)));
                        int step = 1;
                        while (step != 0) {
                            int partial = index ^ step;
                            step = (index & step) << 1;
                            index = partial;
                        }
                    }
                    String message = new String(codePoints, 0, index);
                    // A second subscriber gets an IllegalStateException through
                    // EmptyDisposable.error, while the first subscriber stays the downstream.
                    EmptyDisposable.error(new IllegalStateException(message), subscriber);
                }
                break;
            }
            case 2: {
                // A nonzero previous value means another call is already draining; this increment
                // tells that call to loop once more.
                if (getAndIncrement() != 0) {
                    break;
                }
                SpscQueue2<T> q = queue;
                boolean delayError = this.delayError;
                ReactiveObserver<? super T> subscriber = downstream.get();
                // missed is the work this pass has covered. addAndGet(-missed) returns the work
                // that arrived in the meantime: two drain calls during a pass leave 3 - 1 = 2, so
                // the loop repeats, and then 2 - 2 = 0 exits.
                int missed = 1;
                while (true) {
                    if (subscriber != null) {
                        while (true) {
                            // done is read before poll so that an empty poll after done means no
                            // item can still be waiting; in the other order an item offered just
                            // before done was set could be lost.
                            boolean d = done;
                            T v = q.poll();
                            boolean empty = v == null;
                            if (checkTerminated(d, empty, subscriber, delayError)) {
                                return null;
                            }
                            if (empty) {
                                break;
                            }
                            subscriber.onNext(v);
                        }
                    }
                    missed = addAndGet(-missed);
                    if (missed == 0) {
                        return null;
                    }
                    // If no one had subscribed when the drain started, the subscriber is fetched
                    // again, since subscribe may have set it in the meantime.
                    if (subscriber == null) {
                        subscriber = downstream.get();
                    }
                }
            }
            case 1: {
                boolean d = (boolean) project[0];
                boolean empty = (boolean) project[1];
                ReactiveObserver<? super T> subscriber = (ReactiveObserver) project[2];
                boolean delayError = (boolean) project[3];
                // Cancellation wins over pending items and terminal signals: buffered items are
                // dropped and the group key leaves the parent.
                if (cancelled.get()) {
                    queue.clear();
                    parent.removeGroup(groupKey);
                    downstream.lazySet(null);
                    return true;
                }
                if (d) {
                    // With delayError a failure waits until the queue is empty, so buffered items
                    // arrive before onError. Without it, an error is sent at once and the buffer
                    // is cleared, while completion still waits for an empty queue.
                    if (delayError) {
                        if (empty) {
                            Throwable e = error;
                            downstream.lazySet(null);
                            if (e != null) {
                                subscriber.onError(e);
                            } else {
                                subscriber.onComplete();
                            }
                            return true;
                        }
                    } else {
                        Throwable e = error;
                        if (e != null) {
                            queue.clear();
                            downstream.lazySet(null);
                            subscriber.onError(e);
                            return true;
                        } else if (empty) {
                            downstream.lazySet(null);
                            subscriber.onComplete();
                            return true;
                        }
                    }
                }
                // false tells the drain loop to keep polling.
                return false;
            }
            default:
                return null;
        }
        return null;
    }

    @Override
    public void dispose() {
        handle(160903, new Object[0]);
    }

    @Override
    public boolean isDisposed() {
        return (boolean) handle(471315, new Object[0]);
    }

    @Override
    public void subscribe(ReactiveObserver<? super T> subscriber) {
        handle(904698, subscriber);
    }

    @Override
    public Object dispatch(int code, Object... project) {
        return handle(code, project);
    }

    /**
     * Also run from subscribe once the downstream is set, so items buffered before any subscriber
     * arrived are delivered then.
     */
    public void drain() {
        handle(465350, new Object[0]);
    }

    public boolean checkTerminated(boolean d, boolean empty, ReactiveObserver<? super T> subscriber,
                                   boolean delayError) {
        return (boolean) handle(624547, d, empty, subscriber, delayError);
    }
}
