/*
 * Holds back upstream items and emits an item only once it is at least timeout old when a drain
 * runs. Items are queued as a scheduler timestamp followed by the value, and the branches that
 * store an item, an error or completion each call drain. Drains start only from these signals, so
 * an item not yet due waits for a later one. The extended AtomicInteger is the work-in-progress
 * counter: only the caller that raises it from zero runs the loop, and the others just bump it.
 */
package app.ui;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

public final class TimedDrainSubscriber<T> extends AtomicInteger implements ReactiveObserver<T>, SubscriptionHandle {

    public final ReactiveObserver<? super T> downstream;

    public final long timeout;

    public final TimeUnit unit;

    public final Scheduler2 scheduler;

    /**
     * The queue holds Long timestamps and values in alternating order, so peek always sees a
     * timestamp and the drain polls twice per item.
     */
    public final SpscQueue2<Object> queue;

    public final boolean delayError;

    /**
     * Assigned by the subscribe branch after DisposableHelper.validate accepts the handle; the
     * cancel branch disposes it.
     */
    public SubscriptionHandle upstream;

    public volatile boolean cancelled;

    public volatile boolean done;

    /**
     * Written before the volatile done flag, so a drain that reads done as true also sees this
     * error.
     */
    public Throwable error;

    public TimedDrainSubscriber(ReactiveObserver<? super T> actual, long timeout, TimeUnit unit, Scheduler2 scheduler, int bufferSize, boolean delayError) {
        this.downstream = actual;
        this.timeout = timeout;
        this.unit = unit;
        this.scheduler = scheduler;
        this.queue = new SpscQueue2<Object>(bufferSize);
        this.delayError = delayError;
    }

    @Override
    public void onSubscribe(SubscriptionHandle d) {
        this.dispatch(497212, d);
    }

    private Object lambdaDispatch(int code, Object... args) {
        switch (code % (RandomSource.nextInt3() ^ 0xbe4e639f)) {
            case 7167: {
                // Timestamp and value are offered as one pair, which keeps the queue aligned for
                // the drain's peek.
                queue.offer(Long.valueOf(scheduler.now(unit)), args[0]);
                this.dispatch(685777, new Object[0]);
                return null;
            }
            case 5967: {
                return cancelled;
            }
            case 7372: {
                if (DisposableHelper.validate(this.upstream, (SubscriptionHandle)args[0])) {
                    this.upstream = (SubscriptionHandle)args[0];
                    // Passes this object downstream as the handle, so downstream disposal reaches
                    // the cancel branch.
                    downstream.onSubscribe(this);
                }
                return null;
            }
            case 1705: {
                if (!cancelled) {
                    cancelled = true;
                    upstream.dispose();

                    // Clears the queue only if no drain is running; otherwise the running drain
                    // sees cancelled on its next pass and clears it itself.
                    if (getAndIncrement() == 0) {
                        queue.clear();
                    }
                }
                return null;
            }
            case 1: {
                // A nonzero previous count means another thread is draining; the increment makes
                // that drain loop once more.
                if (this.getAndIncrement() != 0) {
                    return null;
                }

                final ReactiveObserver<? super T> downstream = this.downstream;
                final SpscQueue2<Object> queue = this.queue;
                final boolean delayError = this.delayError;
                final TimeUnit unit = this.unit;
                final Scheduler2 scheduler = this.scheduler;
                final long timeout = this.timeout;
                int missed = 1;

                for (;;) {
                    if (cancelled) {
                        queue.clear();
                        return null;
                    }

                    // done is read before the peek, so an item offered before termination is still
                    // found on this pass.
                    boolean d = done;
                    Long ts = (Long) queue.peek();
                    boolean empty = ts == null;
                    long now = scheduler.now(unit);

                    // entries younger than the timeout are held back
                    if (!empty) {
                        // Example: timeout 100, now 1000 and head timestamp 950 gives 950 > 900,
                        // so the head waits; a timestamp of 900 would be emitted.
                        empty = ts > now - timeout;
                    }

                    // In both modes, empty also covers a head that is not yet due, so termination
                    // can be sent while younger items are still queued. Without delayError, an
                    // error clears the queue and is sent at once.
                    if (d) {
                        if (delayError) {
                            if (empty) {
                                Throwable e = error;
                                if (e != null) {
                                    downstream.onError(e);
                                } else {
                                    downstream.onComplete();
                                }
                                return null;
                            }
                        } else {
                            Throwable e = error;
                            if (e != null) {
                                queue.clear();
                                downstream.onError(e);
                                return null;
                            }
                            if (empty) {
                                downstream.onComplete();
                                return null;
                            }
                        }
                    }

                    if (empty) {
                        // Subtracts the passes already handled. A zero result means no new signal
                        // came during this pass, so the loop exits. For example, if one signal
                        // arrived, the count goes from 2 to 1 and the loop runs again.
                        missed = -missed;
                        missed = this.addAndGet(missed);
                        if (missed == 0) {
                            return null;
                        }
                    } else {
                        // the queue holds a timestamp followed by its value
                        queue.poll();
                        @SuppressWarnings("unchecked")
                        T v = (T)queue.poll();

                        downstream.onNext(v);
                    }
                }
            }
            case 7017: {
                error = (Throwable)args[0];
                // error is stored before done is set, keeping the ordering the drain relies on.
                done = true;
                this.dispatch(685777, new Object[0]);
                return null;
            }
            case 6890: {
                done = true;
                this.dispatch(685777, new Object[0]);
                return null;
            }
        }
        return null;
    }

    public void drain() {
        this.dispatch(685777, new Object[0]);
    }

    @Override
    public void dispose() {
        this.dispatch(797695, new Object[0]);
    }

    @Override
    public boolean isDisposed() {
        return (Boolean)this.dispatch(471315, new Object[0]);
    }

    @Override
    public void onNext(T v) {
        this.dispatch(815403, v);
    }

    @Override
    public void onError(Throwable e) {
        this.dispatch(1207125, e);
    }

    @Override
    public void onComplete() {
        this.dispatch(386516, new Object[0]);
    }

    @Override
    public Object dispatch(int code, Object... args) {
        return lambdaDispatch(code, args);
    }
}
