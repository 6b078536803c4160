/*
 * A subscriber that forwards items but fails with TimeoutException once the gap after an item
 * exceeds the timeout. The inherited AtomicLong holds the index of the last item, and
 * Long.MAX_VALUE marks termination. onNext, onTick, onComplete and onError contend on it through
 * compareAndSet or getAndSet, so only one terminal signal reaches downstream. Requests made before
 * onSubscribe wait in requested and are forwarded once upstream is set.
 */
package app.ui;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

public final class TimeoutSubscriber4<T> extends AtomicLong implements OnboardingAlertsObserver<T>, FlowSubscription, TickListener {

    public final ValueObserver<? super T> downstream;

    public final long timeout;

    public final TimeUnit unit;

    public final SchedulerWorker worker;

    public final DisposableReference3 timer;

    public final AtomicReference<FlowSubscription> upstream;

    public final AtomicLong requested;

    public TimeoutSubscriber4(ValueObserver<? super T> actual, long timeout, TimeUnit unit, SchedulerWorker worker) {
        this.downstream = actual;
        this.timeout = timeout;
        this.unit = unit;
        this.worker = worker;
        this.timer = new DisposableReference3();
        this.upstream = new AtomicReference<FlowSubscription>();
        this.requested = new AtomicLong();
    }


    @Override
    public void cancel() {
        SubscriptionHelper2.cancel(this.upstream);
        this.worker.dispose();
    }

    @Override
    public void onComplete() {
        // Only the first terminal call swaps in MAX_VALUE. A completion arriving after a timeout
        // or error is dropped.
        if (getAndSet(Long.MAX_VALUE) != Long.MAX_VALUE) {
            timer.dispose();
            downstream.onComplete();
            worker.dispose();
        }
    }

    @Override
    public void onError(Throwable t) {
        if (getAndSet(Long.MAX_VALUE) != Long.MAX_VALUE) {
            timer.dispose();
            downstream.onError(t);
            worker.dispose();
        } else {
            // The stream has already ended, so the error cannot go downstream and is reported
            // through PenDispatcher instead.
            PenDispatcher.reportThrowable(t);
        }
    }

    @Override
    public void onNext(T t) {
        long idx = get();
        if (idx != Long.MAX_VALUE) {
            long next = idx + 1;
            // A failed swap means a tick or terminal signal has just claimed this index, so the
            // item is dropped. For example, with idx 3 this moves the counter to 4, and a tick
            // scheduled for 3 then fails compareAndSet(3, MAX).
            if (!compareAndSet(idx, next)) {
                return;
            }

            // The previous item's timer is cancelled before delivering, so it cannot fire while
            // this item is in flight.
            timer.get().dispose();

            downstream.onNext(t);

            // The new timer carries the index just claimed, so only a tick matching it can end the
            // stream.
            scheduleTimeout(next);
        }
    }

    @Override
    public void onSubscribe(FlowSubscription s) {
        SubscriptionHelper2.deferredSetOnce(this.upstream, this.requested, s);
    }

    @Override
    public void request(long n) {
        SubscriptionHelper2.deferredRequest(this.upstream, this.requested, n);
    }

    public void scheduleTimeout(final long idx) {
        // replace swaps the newly scheduled task into timer, so the next item's dispose reaches
        // it.
        DisposableHelper.replace(timer, worker.schedule(new DeferredRunnable(idx, this), timeout, unit));
    }

    @Override
    public void onTick(long idx) {
        // This succeeds only if no item arrived since the timer was scheduled and the stream has
        // not ended. Upstream is cancelled before the error so no further items flow.
        if (compareAndSet(idx, Long.MAX_VALUE)) {
            SubscriptionHelper2.cancel(this.upstream);

            downstream.onError(new TimeoutException(ExceptionHelper2.timeoutMessage(timeout, unit)));

            worker.dispose();
        }
    }

    @Override
    public Object dispatch(int opcode, Object... args) {
        // Every case returns null, whether or not the remainder matched.
        switch (opcode % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 1:
                scheduleTimeout(((Long) args[0]).longValue());
                break;
            case 989:
                cancel();
                break;
            case 6890:
                onComplete();
                break;
            case 7017:
                onError((Throwable) args[0]);
                break;
            case 7167:
                onNext((T) args[0]);
                break;
            case 7371:
                onSubscribe((FlowSubscription) args[0]);
                break;
            case 8312:
                request(((Long) args[0]).longValue());
                break;
            case 11785:
                onTick(((Long) args[0]).longValue());
                break;
        }
        return null;
    }
}
