/*
 * Delivers two sources to one downstream under its request demand: items arriving through onNext
 * from an upstream subscription, and a single value passed to emit. The inherited AtomicInteger
 * counts pending work so that only one thread at a time runs drainLoop; a caller that finds it
 * busy only increments it, and the owning thread loops again. Upstream items are buffered in a
 * lazily created queue and re-requested in batches of limit. The emitted value waits in item while
 * state is 1, and state becomes 2 once it has been delivered. Completion is signalled only after
 * onComplete, once the queue is empty and state is 2; an error or a cancel ends delivery.
 */
package app.ui;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

public final class QueueSubscriber<T> extends AtomicInteger implements OnboardingAlertsObserver<T>, FlowSubscription {
    public final ValueObserver<? super T> downstream;
    public final AtomicReference<FlowSubscription> subscription;
    public final SingleResultObserver<T> innerObserver;
    public final TerminatedReference errors;
    public final AtomicLong requestedCount;
    public final int prefetch;
    public final int limit;
    public volatile boolean done;
    public volatile boolean cancelled;
    public T item;
    public long emitted;
    public int consumedCount;
    public volatile PollSource<T> queue;
    public volatile int state;

    public QueueSubscriber(ValueObserver<? super T> downstream) {
        this.downstream = downstream;
        this.subscription = new AtomicReference<>();
        this.innerObserver = new SingleResultObserver<>(this);
        this.errors = new TerminatedReference();
        this.requestedCount = new AtomicLong();
        this.prefetch = ObservableSource6.bufferSize();
        // Replenishment threshold of three quarters of prefetch, e.g. 128 - 32 = 96.
        this.limit = prefetch - (prefetch >> 2);
    }

    @Override
    public void onSubscribe(FlowSubscription s) {
        SubscriptionHelper2.setOnce(this.subscription, s, prefetch);
    }

    @Override
    public void onNext(T t) {
        // Fast path: with no drain running, an item goes straight downstream when there is demand
        // and nothing is queued ahead of it, which preserves order; otherwise it is queued.
        if (compareAndSet(0, 1)) {
            long r = emitted;
            if (requestedCount.get() != r) {
                PollSource<T> q = queue;
                if (q != null && !q.isEmpty()) {
                    q.offer(t);
                } else {
                    emitted = r + 1;
                    downstream.onNext(t);
                    int c = consumedCount + 1;
                    if (c == limit) {
                        consumedCount = 0;
                        subscription.get().request(c);
                    } else {
                        consumedCount = c;
                    }
                }
            } else {
                getOrCreateQueue().offer(t);
            }
            // A nonzero result means other calls arrived in the meantime, so this thread drains
            // them.
            if (decrementAndGet() == 0) {
                return;
            }
        } else {
            // Another thread owns the counter, so the item is queued and this thread drains only
            // if that owner finished in between.
            getOrCreateQueue().offer(t);
            if (getAndIncrement() != 0) {
                return;
            }
        }
        drainLoop();
    }

    @Override
    public void onError(Throwable t) {
        // A recorded error disposes the inner observer and is delivered by drainLoop; an error
        // that cannot be recorded goes to PenDispatcher instead.
        if (ExceptionHelper2.addThrowable(errors, t)) {
            DisposableUtils.dispose(innerObserver);
            drain();
        } else {
            PenDispatcher.reportThrowable(t);
        }
    }

    @Override
    public void onComplete() {
        done = true;
        drain();
    }

    @Override
    public void request(long n) {
        SaturatingLongMath.add(requestedCount, n);
        drain();
    }

    @Override
    public void cancel() {
        cancelled = true;
        SubscriptionHelper2.cancel(subscription);
        DisposableUtils.dispose(innerObserver);
        // Buffered state is cleared here only when no drain is running; a running drainLoop sees
        // cancelled and clears it itself.
        if (getAndIncrement() == 0) {
            queue = null;
            item = null;
        }
    }

    public PollSource<T> getOrCreateQueue() {
        PollSource<T> q = queue;
        if (q == null) {
            q = new BoundedArrayQueue<>(ObservableSource6.bufferSize());
            queue = q;
        }
        return q;
    }

    /**
     * Hands the single value to downstream at once when demand allows; otherwise it is parked in
     * item with state 1 for drainLoop.
     */
    public void emit(T t) {
        if (compareAndSet(0, 1)) {
            long r = emitted;
            if (requestedCount.get() != r) {
                emitted = r + 1;
                downstream.onNext(t);
                state = 2;
            } else {
                item = t;
                state = 1;
                if (decrementAndGet() == 0) {
                    return;
                }
            }
        } else {
            item = t;
            state = 1;
            if (getAndIncrement() != 0) {
                return;
            }
        }
        drainLoop();
    }

    public void drain() {
        if (getAndIncrement() == 0) {
            drainLoop();
        }
    }

    /**
     * missed is the part of the counter this pass accounts for; subtracting it at the end exits
     * only if no call arrived during the pass.
     */
    public void drainLoop() {
        ValueObserver<? super T> a = downstream;
        long r = emitted;
        int c = consumedCount;
        int lim = limit;
        int missed = 1;
        for (;;) {
            long e = requestedCount.get();
            while (r != e) {
                if (cancelled) {
                    this.item = null;
                    this.queue = null;
                    return;
                }
                if (errors.get() != null) {
                    this.item = null;
                    this.queue = null;
                    a.onError(ExceptionHelper2.terminate(errors));
                    return;
                }
                // A parked emit value goes out before queued items and does not count toward the
                // upstream replenishment batch.
                final int s = state;
                if (s == 1) {
                    T v = item;
                    item = null;
                    state = 2;
                    a.onNext(v);
                    r++;
                    continue;
                }

                boolean d = done;
                final PollSource<T> q = queue;
                T t = q != null ? q.poll() : null;
                boolean empty = t == null;

                // Completes only when upstream is done, the queue is drained and the emit value
                // has been delivered.
                if (d && empty && s == 2) {
                    queue = null;
                    a.onComplete();
                    return;
                }

                if (empty) {
                    break;
                }

                a.onNext(t);
                r++;
                c++;

                if (c == lim) {
                    subscription.get().request(lim);
                    c = 0;
                }
            }

            // With demand used up, terminal events are still checked, because onError and
            // onComplete need no demand.
            if (r == e) {
                if (cancelled) {
                    this.item = null;
                    this.queue = null;
                    return;
                }
                if (errors.get() != null) {
                    this.item = null;
                    this.queue = null;
                    a.onError(ExceptionHelper2.terminate(errors));
                    return;
                }
                boolean d = done;
                PollSource<T> q = queue;
                boolean empty = q == null || q.isEmpty();

                if (d && empty && state == 2) {
                    queue = null;
                    a.onComplete();
                    return;
                }
            }

            // Local counters are written back before the counter is released, so the next owner
            // resumes from them.
            emitted = r;
            consumedCount = c;
            missed = addAndGet(-missed);
            if (missed == 0) {
                break;
            }
        }
    }

    @Override
    public Object dispatch(int code, Object... args) {
        return null;
    }
}
