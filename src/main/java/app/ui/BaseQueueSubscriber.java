/*
 * Buffers items from an upstream subscription in a bounded queue and hands the work of emitting
 * them to a worker. Every public entry point forwards to the private dispatch, whose case bodies
 * handle the signals. Items are offered to the queue. Terminal signals set done, and error when
 * there is one, before draining. Requests are added to the requested counter. Cancellation stops
 * upstream and disposes the worker. The AtomicInteger value this class extends serves as a
 * work-in-progress counter, so only the call that raises it from zero schedules this Runnable.
 */
package app.ui;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;

public abstract class BaseQueueSubscriber<T> extends AtomicInteger implements OnboardingAlertsObserver<T>, FlowSubscription, Runnable {
    public final AtomicLong requested = new AtomicLong();
    public final BoundedArrayQueue<T> queue;
    public final int prefetch;
    public final int limit;
    public final TaskWorker worker;
    public volatile boolean cancelled;
    public FlowSubscription subscription;
    public int sourceMode;
    public volatile boolean done;
    public Throwable error;

    public BaseQueueSubscriber(int i, BoundedArrayQueue<T> queue, TaskWorker worker) {
        this.prefetch = i;
        this.queue = queue;
        // limit is prefetch minus a quarter of it, because i >> 2 is floor division by four for
        // non-negative values; a prefetch of 128 gives 128 - 32 = 96.
        this.limit = i - (i >> 2);
        this.worker = worker;
    }

    /**
     * Subclasses and outside callers reach the same case bodies through invokeByIndex, so every
     * signal passes through this one switch.
     */
    private Object dispatch(int i, Object... os) {
        switch (i % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 1:
                // Only the caller that moves the counter from zero schedules this Runnable;
                // concurrent callers just raise the count instead of scheduling a second run.
                if (getAndIncrement() == 0) {
                    this.worker.schedule(this);
                    return null;
                }
                return null;
            case 989:
                if (this.cancelled) {
                    return null;
                }
                // cancelled is set before upstream is cancelled, so a repeated cancellation stops
                // at the check above.
                this.cancelled = true;
                this.subscription.cancel();
                this.worker.dispose();
                // The queue is cleared here only when nothing else holds the counter; otherwise
                // the queue is left for the holder.
                if (getAndIncrement() == 0) {
                    this.queue.clear();
                    return null;
                }
                return null;
            case 6890:
                if (this.done) {
                    return null;
                }
                this.done = true;
                drain();
                return null;
            case 7017:
                Throwable e = (Throwable) os[0];
                if (this.done) {
                    // An error arriving after termination is not delivered again but goes to the
                    // global reporter.
                    PenDispatcher.reportThrowable(e);
                    return null;
                }
                // error is written before the volatile done, so any thread that reads done as true
                // also sees the error.
                this.error = e;
                this.done = true;
                drain();
                return null;
            case 7167:
                Object t = os[0];
                if (this.done) {
                    return null;
                }
                // If the queue rejects the item, upstream is cancelled and a
                // BindingRuntimeException is routed through this object's own onError, which
                // records it and drains.
                if (!this.queue.offer((T) t)) {
                    this.subscription.cancel();
                    int i1;
                    int i2;
                    onError(new BindingRuntimeException(ScreensKt.decodeString("", (short) (~27416 & (i1 = SeedProviderB.nextSeed()) | ~i1 & 27416), (short) (~32442 & (i2 = SeedProviderB.nextSeed()) | ~i2 & 32442))));
                    return null;
                }
                drain();
                return null;
            case 8312:
                long longValue = ((Long) os[0]).longValue();
                // Amounts rejected by SubscriptionHelper2.validate are ignored; valid ones are
                // accumulated into requested through SaturatingLongMath.add before a drain is
                // triggered.
                if (!SubscriptionHelper2.validate(longValue)) {
                    return null;
                }
                SaturatingLongMath.add(this.requested, longValue);
                drain();
                return null;
            default:
                return null;
        }
    }

    @Override
    public final void cancel() {
        dispatch(74465, new Object[0]);
    }

    @Override
    public final void onComplete() {
        dispatch(717158, new Object[0]);
    }

    @Override
    public final void onError(Throwable e) {
        dispatch(754023, e);
    }

    @Override
    public final void onNext(T t) {
        dispatch(215349, t);
    }

    @Override
    public final void request(long j) {
        dispatch(926762, Long.valueOf(j));
    }

    @Override
    public Object invokeByIndex(int i, Object... os) {
        return dispatch(i, os);
    }

    public final void drain() {
        dispatch(453103, new Object[0]);
    }
}
