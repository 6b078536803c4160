/*
 * Records each item of a flow with a scheduler timestamp and, once the flow has ended, replays the
 * kept values to a ValueObserver within the amount it has requested. Items enter an SpscQueue2 as
 * a timestamp followed by the value, and trim drops old pairs on every item and at completion.
 * drain uses this AtomicInteger as a work counter and relies on checkTerminated to deliver
 * completion or error. Every public method sends a fixed code through perform, whose switch uses
 * the code modulo a value mixed from RandomSource.nextInt3().
 */
package app.ui;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;

public final class TimedBufferSubscriber<T> extends AtomicInteger implements OnboardingAlertsObserver<T>, FlowSubscription {
    public final boolean delayError;
    public volatile boolean done;
    public final ValueObserver<? super T> downstream;
    public Throwable error;
    /**
     * Set by cancel; once true, checkTerminated empties the queue and reports termination, so
     * drain stops without signalling the downstream.
     */
    public volatile boolean filterError;
    public final long maxSize;
    public final SpscQueue2<Object> queue;
    /**
     * Counts values the downstream has asked for and not yet received, since the upstream itself
     * is asked for Long.MAX_VALUE in onSubscribe.
     */
    public final AtomicLong requested = new AtomicLong();
    public final Scheduler2 scheduler;
    public final long timespan;
    public final TimeUnit unit;
    public FlowSubscription upstream;

    private Object perform(int i, Object... objArr) {
        switch (i % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 1:
                boolean z = (Boolean) objArr[0];
                ValueObserver valueObserver = (ValueObserver) objArr[1];
                boolean z2 = (Boolean) objArr[2];
                // The arguments are whether the queue is empty, the observer and the delayError
                // flag; a true result tells drain to stop.
                if (this.filterError) {
                    this.queue.clear();
                    return Boolean.valueOf(true);
                }
                boolean z3 = true;
                // With delayError an error waits until the queue is empty, so all kept values are
                // emitted first; a non-empty queue keeps draining.
                if (z2) {
                    if (z) {
                        Throwable th = this.error;
                        if (th != null) {
                            valueObserver.onError(th);
                        } else {
                            valueObserver.onComplete();
                        }
                    } else {
                        z3 = false;
                    }
                    return Boolean.valueOf(z3);
                }
                // Without delayError a stored error wins at once and the kept values are
                // discarded, while completion still waits for an empty queue.
                Throwable th2 = this.error;
                if (th2 != null) {
                    this.queue.clear();
                    valueObserver.onError(th2);
                    return Boolean.valueOf(true);
                } else if (z) {
                    valueObserver.onComplete();
                    return Boolean.valueOf(true);
                } else {
                    return Boolean.valueOf(false);
                }
            case 2:
                // Only the caller that moves the counter up from 0 drains; later callers just
                // raise it so the running drain loops once more.
                if (getAndIncrement() != 0) {
                    return null;
                }
                ValueObserver valueObserver2 = this.downstream;
                SpscQueue2 spscQueue2 = this.queue;
                boolean z4 = this.delayError;
                int i2 = 1;
                do {
                    // Values are emitted only after onComplete or onError has set done.
                    if (this.done) {
                        // Checked before reading requested, so a finished flow with an empty queue
                        // terminates even when the downstream has requested nothing.
                        if (checkTerminated(spscQueue2.isEmpty(), valueObserver2, z4)) {
                            return null;
                        }
                        long j = this.requested.get();
                        long j2 = 0;
                        while (true) {
                            if (checkTerminated(spscQueue2.peek() == null, valueObserver2, z4)) {
                                return null;
                            }
                            // Stops once the emitted count equals the requested amount; with 3
                            // requested and 5 pairs queued, 3 values go out, 3 is subtracted from
                            // requested, and the rest wait for another request.
                            if (j == j2) {
                                if (j2 != 0) {
                                    SaturatingLongMath.produced(this.requested, j2);
                                }
                                break;
                            }
                            // The first poll removes the timestamp and the second returns the
                            // value, since each item takes two queue slots.
                            spscQueue2.poll();
                            valueObserver2.onNext(spscQueue2.poll());
                            j2++;
                        }
                    }
                    // Subtracts the passes handled so far; a nonzero result means another call
                    // arrived during this pass, so the loop runs again.
                    i2 = addAndGet(-i2);
                } while (i2 != 0);
                return null;
            case 3:
                long j3 = (Long) objArr[0];
                SpscQueue2 spscQueue22 = (SpscQueue2) objArr[1];
                long j4 = this.maxSize;
                long j5 = this.timespan;
                // A timespan of Long.MAX_VALUE turns off the count test below, leaving only the
                // age test.
                boolean z7 = j5 == Long.MAX_VALUE;
                // Drop timestamp/value pairs that are too old or exceed the size limit
                while (!spscQueue22.isEmpty() && ((Long) spscQueue22.peek() < j3 - j4 || !z7 && spscQueue22.size() >> 1 > j5)) {
                    // A pair goes when its timestamp is below now minus maxSize, or when the pair
                    // count, size >> 1, exceeds timespan; with now 100 and maxSize 30, every pair
                    // stamped before 70 is removed.
                    spscQueue22.poll();
                    spscQueue22.poll();
                }
                return null;
            case 989:
                if (!this.filterError) {
                    this.filterError = true;
                    this.upstream.cancel();
                    // Clears the queue only when this call wins the work counter; the increment is
                    // never undone here, so later drain calls return at once.
                    if (getAndIncrement() == 0) {
                        this.queue.clear();
                    }
                }
                return null;
            case 6890:
                // Trims against the current time before setting done, so drain replays only pairs
                // that still pass the limits at completion.
                trim(this.scheduler.now(this.unit), this.queue);
                this.done = true;
                drain();
                return null;
            case 7017:
                Throwable th3 = (Throwable) objArr[0];
                if (this.delayError) {
                    // Only with delayError are kept values trimmed here, because without it
                    // checkTerminated discards the whole queue once it sees the error.
                    trim(this.scheduler.now(this.unit), this.queue);
                }
                this.error = th3;
                this.done = true;
                drain();
                return null;
            case 7167:
                T t = (T) objArr[0];
                SpscQueue2<Object> spscQueue23 = this.queue;
                long now = this.scheduler.now(this.unit);
                // Stores the scheduler time in the configured unit together with the item as one
                // two-slot entry, then trims with that same time.
                spscQueue23.offer(Long.valueOf(now), t);
                trim(now, spscQueue23);
                return null;
            case 7371:
                FlowSubscription flowSubscription = (FlowSubscription) objArr[0];
                if (SubscriptionHelper2.validate(this.upstream, flowSubscription)) {
                    this.upstream = flowSubscription;
                    this.downstream.onSubscribe(this);
                    // Asks the upstream for everything, because items are only buffered here;
                    // downstream demand is tracked in requested instead.
                    this.upstream.request(Long.MAX_VALUE);
                    return null;
                }
                return null;
            case 8312:
                long j6 = (Long) objArr[0];
                // Amounts that pass SubscriptionHelper2.validate are added to requested through
                // BackpressureHelper.requested, and drain then emits up to the new total.
                if (SubscriptionHelper2.validate(j6)) {
                    BackpressureHelper.requested(this.requested, j6);
                    drain();
                    return null;
                }
                return null;
            default:
                return null;
        }
    }

    public TimedBufferSubscriber(ValueObserver<? super T> valueObserver, long j, long j2, TimeUnit timeUnit, Scheduler2 scheduler2, int i, boolean z) {
        this.downstream = valueObserver;
        this.timespan = j;
        this.maxSize = j2;
        this.unit = timeUnit;
        this.scheduler = scheduler2;
        // Each item uses two slots of this queue, one for its timestamp and one for the value.
        this.queue = new SpscQueue2<>(i);
        this.delayError = z;
    }

    @Override
    public final void onSubscribe(FlowSubscription flowSubscription) {
        perform(533949, flowSubscription);
    }

    @Override
    public final void onNext(T t) {
        perform(937863, t);
    }

    @Override
    public final void onError(Throwable th) {
        perform(876483, th);
    }

    @Override
    public final void onComplete() {
        perform(1023308, new Object[0]);
    }

    @Override
    public final void request(long j) {
        perform(216494, Long.valueOf(j));
    }

    @Override
    public final void cancel() {
        perform(221417, new Object[0]);
    }

    @Override
    public Object dispatch(int i, Object... objArr) {
        return perform(i, objArr);
    }

    public boolean checkTerminated(boolean z, ValueObserver<? super T> valueObserver, boolean z2) {
        return ((Boolean) perform(1126633, Boolean.valueOf(z), valueObserver, Boolean.valueOf(z2))).booleanValue();
    }

    public void drain() {
        perform(685778, new Object[0]);
    }

    public void trim(long j, SpscQueue2<Object> spscQueue2) {
        perform(391875, Long.valueOf(j), spscQueue2);
    }
}
