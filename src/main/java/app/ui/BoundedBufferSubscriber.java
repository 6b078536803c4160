/*
 * Keeps the last capacity values of a stream in this deque itself and replays them downstream,
 * oldest first, only once the source completes. onSubscribe hands this object downstream as its
 * handle, and dispose sets the cancelled flag that stops the replay loop. Errors are forwarded at
 * once, and the buffered values are never emitted.
 */
package app.ui;

import java.util.ArrayDeque;

/**
 * Given a bounded buffer capacity, store only that many latest values (dropping oldest value), then emit them
 * downstream on completion.
 */
public final class BoundedBufferSubscriber<T> extends ArrayDeque<T> implements ReactiveObserver<T>, SubscriptionHandle {

    public static final long serialVersionUID = 7240042530241604978L;

    public final ReactiveObserver<? super T> downstream;
    public final int capacity;

    public SubscriptionHandle subscription;

    public volatile boolean cancelled;

    public BoundedBufferSubscriber(ReactiveObserver<? super T> actual, int capacity) {
        this.downstream = actual;
        this.capacity = capacity;
    }

    @Override
    public void onNext(T value) {
        // A full buffer loses its oldest value before the new one is added: with capacity 3 and
        // values 1 to 5, the deque ends up holding 3, 4, 5.
        if (capacity == size()) {
            poll();
        }

        offer(value);
    }

    @Override
    public void onSubscribe(SubscriptionHandle subscription) {
        if (DisposableHelper.validate(this.subscription, subscription)) {
            this.subscription = subscription;
            downstream.onSubscribe(this);
        }
    }

    @Override
    public void dispose() {
        if (!cancelled) {
            this.cancelled = true;
            subscription.dispose();
        }
    }

    @Override
    public boolean isDisposed() {
        return cancelled;
    }

    @Override
    public void onError(Throwable throwable) {
        downstream.onError(throwable);
    }

    @Override
    public void onComplete() {
        ReactiveObserver<? super T> s = downstream;

        // Drains with poll until it returns null, then completes; a dispose during the drain stops
        // both the remaining values and the completion.
        while (!cancelled) {
            T v = poll();
            if (v == null) {
                if (!cancelled) {
                    s.onComplete();
                }
                break;
            }

            s.onNext(v);
        }
    }
}
