/*
 * Keeps only the latest capacity items from an upstream that is asked for everything, and replays
 * them to downstream only after upstream completes, within downstream demand. The deque itself is
 * the buffer. Both request and onComplete funnel into drain, whose wip counter lets one thread
 * emit at a time while concurrent calls only add a pass.
 */
package app.ui;

import java.util.ArrayDeque;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;

public final class BufferingSubscriber<T> extends ArrayDeque<T> implements Subscriber4<T>, Subscription {
    public static final long serialVersionUID = 7240042530241604978L;
    public final int capacity;
    public volatile boolean cancelled;
    public final Subscriber<? super T> downstream;
    public volatile boolean done;
    public final AtomicLong requested = new AtomicLong();
    public Subscription upstream;
    public final AtomicInteger wip = new AtomicInteger();

    public BufferingSubscriber(Subscriber<? super T> actual, int capacity) {
        this.downstream = actual;
        this.capacity = capacity;
    }

    @Override
    public void onSubscribe(Subscription s) {
        if (SubscriptionHelper.validate(this.upstream, s)) {
            this.upstream = s;
            this.downstream.onSubscribe(this);
            // Upstream demand is unbounded because trimming happens locally in onNext.
            s.request(Long.MAX_VALUE);
        }
    }

    @Override
    public void onNext(T t) {
        // When full, the oldest item is dropped first, so with capacity 3 the items 1 to 5 leave
        // 3, 4, 5 buffered.
        if (this.capacity == size()) {
            poll();
        }
        offer(t);
    }

    @Override
    public void onError(Throwable t) {
        // Errors reach downstream at once, without waiting for demand or the buffer.
        this.downstream.onError(t);
    }

    @Override
    public void onComplete() {
        this.done = true;
        drain();
    }

    @Override
    public void request(long n) {
        if (SubscriptionHelper.validate(n)) {
            SaturatingLongMath.add(this.requested, n);
            drain();
        }
    }

    @Override
    public void cancel() {
        this.cancelled = true;
        this.upstream.cancel();
    }

    public void drain() {
        if (this.wip.getAndIncrement() == 0) {
            Subscriber<? super T> subscriber = this.downstream;
            long r = this.requested.get();
            do {
                if (this.cancelled) {
                    return;
                }
                long e = 0;
                while (e != r) {
                    if (this.cancelled) {
                        return;
                    }
                    // Nothing is emitted before completion; the pass ends and a later drain
                    // resumes.
                    if (!this.done) {
                        break;
                    }
                    T v = poll();
                    // An empty deque after completion means all buffered items went out, so
                    // completion is signalled.
                    if (v == null) {
                        subscriber.onComplete();
                        return;
                    } else {
                        subscriber.onNext(v);
                        e++;
                    }
                }
                // Unbounded demand is never decremented; otherwise r 5 after 2 emissions leaves 3.
                if (!(e == 0 || r == Long.MAX_VALUE)) {
                    r = this.requested.addAndGet(-e);
                }
            } while (this.wip.decrementAndGet() != 0);
        }
    }
}
