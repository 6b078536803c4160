/*
 * Buffers items for one consumer from a subscription-based source and notifies the
 * CompletionCallback to drain them. It extends AtomicReference to hold the upstream subscription,
 * which SubscriptionHelper2.setOnce installs only once. At subscription it asks the source for
 * queue fusion: mode 1 uses the source as a finished queue, mode 2 uses it as a live queue, and
 * otherwise a bounded queue of prefetch items is created. The consumer replenishes demand in
 * batches of limit items.
 */
package app.ui;

import java.util.concurrent.atomic.AtomicReference;

public final class SubscriberBuffer<T>
        extends AtomicReference<FlowSubscription>
        implements OnboardingAlertsObserver<T> {
    /**
     * Receives every drain and failure signal, and it is expected to read the queue.
     */
    public final CompletionCallback callback;
    /**
     * Volatile because the callback may read it from another thread. It stays null until a
     * subscription arrives.
     */
    public volatile ItemQueue<T> queue;
    public final int prefetch;
    /**
     * Replenish threshold, three quarters of prefetch rounded up. For example, prefetch 16 gives
     * 16 - (16 >> 2) = 12.
     */
    public final int limit;
    /**
     * Items consumed since the last request, touched only by the consumer.
     */
    public long emitted;
    public volatile boolean done;
    /**
     * 0 means no fusion, 1 means the source is a complete queue, and 2 means the source is a live
     * queue.
     */
    public int fusionMode;

    public SubscriberBuffer(CompletionCallback parent, int prefetch) {
        this.callback = parent;
        this.prefetch = prefetch;
        this.limit = prefetch - (prefetch >> 2);
    }

    @Override
    public void onSubscribe(FlowSubscription s) {
        handle(987051, s);
    }

    @Override
    public void onNext(T t) {
        handle(815403, t);
    }

    @Override
    public void onError(Throwable t) {
        handle(533595, t);
    }

    @Override
    public void onComplete() {
        handle(1206998);
    }

    public void clearQueue() {
        handle(1212355);
    }

    public void requestMore() {
        handle(600056);
    }

    @Override
    public Object dispatch(int status, Object... args) {
        return handle(status, args);
    }

    private Object handle(int code, final Object... args) {
        // Call codes are reduced to their case label modulo a runtime key.
        switch (code % (0xbe4e639f ^ DefaultLocatorCallback.dispatchKey())) {
            case 6890: {
                done = true;
                callback.drain();
                return null;
            }
            case 7167: {
                T t = (T) args[0];
                // In a fused mode the item is already in the source's queue, so only a drain is
                // signalled. Otherwise a failed offer means the bounded queue is full.
                if (fusionMode != 0 || queue.offer(t)) {
                    callback.drain();
                } else {
                    // Overflow is reported as an error and does not drop the item silently.
                    onError(new BindingRuntimeException());
                }
                return null;
            }
            case 7371: {
                FlowSubscription s = (FlowSubscription) args[0];
                // A second subscription is rejected by setOnce and receives no request.
                if (SubscriptionHelper2.setOnce(this, s)) {
                    if (s instanceof TypedCallback) {
                        TypedCallback<T> qs = (TypedCallback<T>) s;
                        int m = qs.requestFusion(3);
                        // A source in mode 1 has all of its items ready, so the code marks the
                        // buffer done and drains at once without requesting anything.
                        if (m == 1) {
                            fusionMode = m;
                            queue = qs;
                            done = true;
                            callback.drain();
                            return null;
                        }
                        // A source in mode 2 supplies items through its own queue but still needs
                        // demand, so prefetch items are requested.
                        if (m == 2) {
                            fusionMode = m;
                            queue = qs;
                            s.request(prefetch);
                            return null;
                        }
                    }

                    // Without fusion, a bounded queue sized to prefetch holds exactly what is
                    // requested.
                    queue = new BoundedArrayQueue<>(prefetch);
                    s.request(prefetch);
                }
                return null;
            }
            case 7017: {
                Throwable t = (Throwable) args[0];
                callback.fail(t);
                return null;
            }
            case 2: {
                // A mode-1 source needs no demand, so the counting is skipped.
                if (fusionMode != 1) {
                    long p = emitted + 1;
                    // For example, with limit 12, the twelfth consumed item requests 12 more and
                    // resets the count to 0.
                    if (p >= limit) {
                        emitted = 0;
                        get().request(p);
                    } else {
                        emitted = p;
                    }
                }
                return null;
            }
            case 1: {
                // Reads the volatile field once, so a queue that is still null is simply ignored.
                ItemQueue<T> q = queue;
                if (q != null) {
                    q.clear();
                }

                return null;
            }
        }

        return null;
    }
}
