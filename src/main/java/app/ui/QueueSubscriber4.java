/*
 * Base for an operator that takes upstream items into an ItemQueue and drains them to downstream
 * on a SchedulerWorker. onNext, onError, onComplete, request and cancel all update shared state
 * (the queue, error, done, cancelled and the requested count) and then call drain. drain schedules
 * this Runnable only when the counter from getAndIncrement was zero. run chooses one of three
 * subclass drain routines. Subclasses call checkTerminated to decide when to send the terminal
 * signal and stop.
 */
package app.ui;

import java.util.concurrent.atomic.AtomicLong;

public abstract class QueueSubscriber4<T> extends BaseQueue<T>
implements OnboardingAlertsObserver<T>, Runnable {

    public final SchedulerWorker worker;

    public final boolean delayError;

    public final int prefetch;

    public final int limit;

    public final AtomicLong requested;

    public ItemQueue<T> queue;

    public FlowSubscription upstream;

    public Throwable error;

    /**
     * onNext treats 2 as meaning the value is not queued here and only a drain is triggered. run
     * treats 1 as the synchronous mode.
     */
    public int fusionMode;

    public long produced;

    public volatile boolean done;

    public volatile boolean cancelled;

    /**
     * Set when downstream accepts fusion. run then uses drainFused, and cancel no longer clears
     * the queue itself.
     */
    public boolean outputFused;

    public QueueSubscriber4(SchedulerWorker worker, boolean delayError, int prefetch) {
        this.worker = worker;
        this.delayError = delayError;
        this.prefetch = prefetch;
        this.requested = new AtomicLong();
        // limit is prefetch minus a quarter of it. For example, prefetch 128 gives 128 - 32 = 96,
        // and prefetch 3 gives 3 - 0 = 3.
        this.limit = prefetch - (prefetch >> 2);
    }

    @Override
    public final void request(long n) {
        // Only amounts that SubscriptionHelper2.validate accepts are added to requested through
        // SaturatingLongMath.addCapped.
        if (SubscriptionHelper2.validate(n)) {
            SaturatingLongMath.addCapped(requested, n);
            drain();
        }
    }

    @Override
    public final void cancel() {
        if (!cancelled) {
            // cancelled is set first so that a running drain sees it. The queue is cleared here
            // only when output is not fused and no drain was in progress; otherwise
            // checkTerminated clears it on the drain side.
            cancelled = true;
            upstream.cancel();
            worker.dispose();
            if (!outputFused && getAndIncrement() == 0) {
                queue.clear();
            }
        }
    }

    @Override
    public final void onComplete() {
        if (!done) {
            done = true;
            drain();
        }
    }

    @Override
    public final void onError(Throwable t) {
        // A terminal error arriving after done goes to PenDispatcher.reportThrowable instead of
        // downstream.
        if (done) {
            PenDispatcher.reportThrowable(t);
            return;
        }
        // error is written before the volatile done, so a drain that reads done as true also sees
        // this error.
        error = t;
        done = true;
        drain();
    }

    @Override
    public final void onNext(T t) {
        // Items arriving after a terminal signal are dropped.
        if (done) {
            return;
        }
        if (fusionMode == 2) {
            drain();
            return;
        }
        // When the queue refuses an item, upstream is cancelled and the subscriber ends with an
        // error, which the following drain delivers.
        if (!queue.offer(t)) {
            upstream.cancel();
            // Build the exception message from its encoded form.
            int key = StringKey.value();
            short salt = (short) (key ^ 0x533e);
            int[] codePoints = new int["".length()];
            CodePointCursor cursor = new CodePointCursor("");
            int length = 0;
            while (cursor.hasNext()) {
                int codePoint = cursor.next();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                int decoded = codec.decode(codePoint);
                codePoints[length] = codec.encode(decoded - (salt + salt + salt + length));
                length++;
            }
            error = new BindingRuntimeException(new String(codePoints, 0, length));
            done = true;
        }
        drain();
    }

    @Override
    public final int requestFusion(int requestedMode) {
        // Only the mode with bit value 2 is accepted. For example, a request for 3 returns 2, and
        // a request for 1 returns 0.
        if ((requestedMode & 2) != 0) {
            outputFused = true;
            return 2;
        }
        return 0;
    }

    @Override
    public final void clear() {
        queue.clear();
    }

    @Override
    public final boolean isEmpty() {
        return queue.isEmpty();
    }

    @Override
    public final void run() {
        // Output fusion takes priority. Next comes fusionMode 1, and anything else uses the
        // asynchronous routine.
        if (outputFused) {
            drainFused();
        } else if (fusionMode == 1) {
            drainSync();
        } else {
            drainAsync();
        }
    }

    public final void drain() {
        // Only the call that raises the counter from zero schedules work. Concurrent calls just
        // raise the counter.
        if (getAndIncrement() == 0) {
            worker.schedule(this);
        }
    }

    /**
     * Returns true when the drain loop must stop. With delayError, both error and completion wait
     * until the queue is empty. Without it, an error is sent at once and discards queued items,
     * while completion still waits for an empty queue. Each terminal path sets cancelled and
     * disposes the worker, so a later call stops through the first branch without signalling
     * twice.
     */
    public final boolean checkTerminated(boolean d, boolean empty, ValueObserver<?> a) {
        if (cancelled) {
            clear();
            return true;
        }
        if (d) {
            if (delayError) {
                if (empty) {
                    cancelled = true;
                    Throwable e = error;
                    if (e != null) {
                        a.onError(e);
                    } else {
                        a.onComplete();
                    }
                    worker.dispose();
                    return true;
                }
            } else {
                Throwable e = error;
                if (e != null) {
                    cancelled = true;
                    clear();
                    a.onError(e);
                    worker.dispose();
                    return true;
                } else if (empty) {
                    cancelled = true;
                    a.onComplete();
                    worker.dispose();
                    return true;
                }
            }
        }
        return false;
    }

    public abstract void drainFused();

    public abstract void drainSync();

    public abstract void drainAsync();
}
