/*
 * Operator subscriber that stamps each upstream item with the scheduler's current time and queues
 * the stamp and item together. drain passes an item downstream only once it is at least timeout
 * units old, and only as far as downstream demand allows. Upstream is asked for Long.MAX_VALUE at
 * subscription, so the queue takes in everything received. The object's own integer counter
 * serializes drain; done marks cancellation and error marks either terminal signal, and
 * checkTerminated decides when an error or completion goes out.
 */
package app.ui;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;

public final class ThrottleLastTimedSubscriber<T> extends AtomicInteger implements OnboardingAlertsObserver<T>, FlowSubscription {
    /**
     * Set only by cancel; once true, checkTerminated clears the queue and drain stops.
     */
    public volatile boolean done;
    public final ValueObserver<? super T> downstream;
    /**
     * Set by both onError and onComplete; a null throwable means completion.
     */
    public volatile boolean error;
    public final boolean delayError;
    public final AtomicLong requested = new AtomicLong();
    public final Scheduler2 scheduler;
    public FlowSubscription upstream;
    public final SpscQueue2<Object> queue;
    public Throwable throwable;
    public final long timeout;
    public final TimeUnit unit;

    public ThrottleLastTimedSubscriber(ValueObserver<? super T> actual, long timeout2, TimeUnit unit2, Scheduler2 scheduler2, int bufferSize, boolean delayError2) {
        this.downstream = actual;
        this.timeout = timeout2;
        this.unit = unit2;
        this.scheduler = scheduler2;
        // Each entry is stored as a timestamp followed by its value, and drain reads them back in
        // pairs.
        this.queue = new SpscQueue2<>(bufferSize);
        this.delayError = delayError2;
    }

    @Override // app.ui.ValueObserver, app.ui.OnboardingAlertsObserver
    public void onSubscribe(FlowSubscription s) {
        if (SubscriptionHelper2.validate(this.upstream, s)) {
            this.upstream = s;
            this.downstream.onSubscribe(this);
            // Items are requested without bound; downstream demand is enforced only in drain.
            s.request(Long.MAX_VALUE);
        }
    }

    @Override // app.ui.ValueObserver, app.ui.OnboardingAlertsObserver
    public void onNext(T t) {
        this.queue.offer(Long.valueOf(this.scheduler.now(this.unit)), t);
        drain();
    }

    @Override // app.ui.ValueObserver, app.ui.OnboardingAlertsObserver
    public void onError(Throwable t) {
        this.throwable = t;
        this.error = true;
        drain();
    }

    @Override // app.ui.ValueObserver, app.ui.OnboardingAlertsObserver
    public void onComplete() {
        this.error = true;
        drain();
    }

    @Override // app.ui.FlowSubscription
    public void request(long n) {
        if (SubscriptionHelper2.validate(n)) {
            SaturatingLongMath.addRequested(this.requested, n);
            drain();
        }
    }

    @Override // app.ui.FlowSubscription
    public void cancel() {
        if (!this.done) {
            this.done = true;
            this.upstream.cancel();
            // If no drain is running, the queue is cleared here; otherwise the running drain sees
            // done and clears it in checkTerminated.
            if (getAndIncrement() == 0) {
                this.queue.clear();
            }
        }
    }

    public void drain() {
        // Only the caller that moves the counter from 0 runs the loop; other callers only
        // increment it, which makes the running loop make another pass.
        if (getAndIncrement() == 0) {
            ValueObserver<? super T> a = this.downstream;
            SpscQueue2<Object> q = this.queue;
            boolean delayErr = this.delayError;
            TimeUnit u = this.unit;
            Scheduler2 s = this.scheduler;
            long timeout2 = this.timeout;
            int missed = 1;
            while (true) {
                long r = this.requested.get();
                long e = 0;
                while (e != r) {
                    boolean d = this.error;
                    Long ts = (Long) q.peekTime();
                    boolean empty = ts == null;
                    // Example: with timeout 100 and now 1000, an entry stamped 950 is held because
                    // 950 > 900, and one stamped 900 is emitted.
                    long now = s.now(u);
                    // an entry younger than the timeout is held back as if the queue were empty
                    if (!empty && ts.longValue() > now - timeout2) {
                        empty = true;
                    }
                    if (checkTerminated(d, empty, a, delayErr)) {
                        return;
                    }
                    if (empty) {
                        break;
                    }
                    // The first poll drops the timestamp already read by peekTime, and the second
                    // returns the item.
                    q.poll();
                    a.onNext((T) q.poll());
                    e++;
                }
                if (e != 0) {
                    // Only the count actually emitted is taken off the outstanding demand.
                    SaturatingLongMath.produced(this.requested, e);
                }
                // Subtracting the passes already seen makes a drain call that arrived meanwhile
                // trigger another pass instead of a return.
                missed = addAndGet(-missed);
                if (missed == 0) {
                    return;
                }
            }
        }
    }

    public boolean checkTerminated(boolean d, boolean empty, ValueObserver<? super T> a, boolean delayError2) {
        // empty here is drain's flag, which is also true while the head entry is still too young.
        if (this.done) {
            this.queue.clear();
            return true;
        } else if (d) {
            // With delayError, a stored error waits for an empty queue just as completion does.
            if (delayError2) {
                if (empty) {
                    Throwable t = this.throwable;
                    if (t != null) {
                        a.onError(t);
                    } else {
                        a.onComplete();
                    }
                    return true;
                }
            } else {
                // Without delayError, an error drops the queued items and is delivered at once,
                // while completion still waits for an empty queue.
                Throwable t2 = this.throwable;
                if (t2 != null) {
                    this.queue.clear();
                    a.onError(t2);
                    return true;
                } else if (empty) {
                    a.onComplete();
                    return true;
                }
            }
            return false;
        } else {
            return false;
        }
    }

    @Override
    public Object dispatch(int code, Object... args) {
        return null;
    }
}
