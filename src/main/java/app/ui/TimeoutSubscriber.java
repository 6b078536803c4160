/*
 * Forwards items downstream and, after each item, schedules a timeout task; if it runs before the
 * next item or terminal signal, the upstream is disposed and the downstream is switched to the
 * fallback publisher. The index counts items and Long.MAX_VALUE marks the terminal state, so
 * compare-and-set lets only one of onNext, onError, onComplete or onTimeout win each step. task
 * holds the pending timeout, which produced replaces. onSubscribe schedules nothing, so timing
 * starts with the first item.
 */
package app.ui;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

/**
 * The inherited reference is what isDisposed reads and dispose disposes; the upstream is held
 * separately in subscription.
 */
public final class TimeoutSubscriber<T> extends AtomicReference<SubscriptionHandle>
        implements ReactiveObserver<T>, SubscriptionHandle, TimeoutObserver {

    public final ReactiveObserver<? super T> downstream;
    public final long timeout;
    public final TimeUnit unit;
    public final SchedulerWorker worker;

    public final DisposableReference3 task;

    /**
     * Count of forwarded items; Long.MAX_VALUE once terminated or timed out.
     */
    public final AtomicLong index;

    public final AtomicReference<SubscriptionHandle> subscription;

    /**
     * Cleared when the timeout switches to it.
     */
    public Publisher<? extends T> fallback;

    public TimeoutSubscriber(ReactiveObserver<? super T> actual,
                       long timeout, TimeUnit unit, SchedulerWorker worker, Publisher<? extends T> fallback) {
        this.downstream = actual;
        this.timeout = timeout;
        this.unit = unit;
        this.worker = worker;
        this.fallback = fallback;
        this.task = new DisposableReference3();
        this.index = new AtomicLong();
        this.subscription = new AtomicReference<>();
    }

    @Override
    public void onSubscribe(SubscriptionHandle s) {
        DisposableHelper.setOnce(subscription, s);
    }

    @Override
    public void onNext(T t) {
        long idx = index.get();
        if (idx != Long.MAX_VALUE) {
            long nextIndex = idx + 1;
            // A lost race with a terminal signal or timeout drops the item. Example: index 0
            // becomes 1, the old timeout is disposed and a task for 1 is scheduled; onTimeout(1)
            // succeeds only while index is still 1.
            if (index.compareAndSet(idx, nextIndex)) {
                task.get().dispose();

                downstream.onNext(t);

                produced(nextIndex);
            }
        }
    }

    @Override
    public void onError(Throwable t) {
        // Only the first terminal signal reaches downstream; a later error goes to
        // PenDispatcher.reportThrowable, while a later completion is ignored.
        if (index.getAndSet(Long.MAX_VALUE) != Long.MAX_VALUE) {
            task.dispose();
            downstream.onError(t);
            worker.dispose();
        } else {
            PenDispatcher.reportThrowable(t);
        }
    }

    @Override
    public void onComplete() {
        if (index.getAndSet(Long.MAX_VALUE) != Long.MAX_VALUE) {
            task.dispose();
            downstream.onComplete();
            worker.dispose();
        }
    }

    @Override
    public void dispose() {
        DisposableHelper.dispose(subscription);
        DisposableHelper.dispose(this);
        worker.dispose();
    }

    @Override
    public boolean isDisposed() {
        return DisposableHelper.isDisposed(get());
    }

    @Override
    public void onTimeout(long idx) {
        // Fails if an item or terminal signal moved the index since this timeout was scheduled.
        if (index.compareAndSet(idx, Long.MAX_VALUE)) {
            DisposableHelper.dispose(subscription);

            Publisher<? extends T> f = fallback;
            fallback = null;

            // The fallback subscribes with an observer wrapping downstream and this.
            f.subscribe(new ObserverWithReference<T>(downstream, this));

            worker.dispose();
        }
    }

    public void produced(long nextIndex) {
        // Swaps the previous timeout in task for a new DelayedCallTask carrying nextIndex, due
        // after timeout.
        DisposableHelper.replace(task, worker.schedule(new DelayedCallTask(nextIndex, this), timeout, unit));
    }

    // routes numeric call ids to the members above
    @Override
    @SuppressWarnings("unchecked")
    public Object dispatchEntry(int i, Object... os) {
        // The id is reduced modulo a value computed at run time; unmatched results return null.
        switch (i % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 1:
                produced((Long) os[0]);
                return null;
            case 1705:
                dispose();
                return null;
            case 5967:
                return isDisposed();
            case 6890:
                onComplete();
                return null;
            case 7017:
                onError((Throwable) os[0]);
                return null;
            case 7167:
                onNext((T) os[0]);
                return null;
            case 7372:
                onSubscribe((SubscriptionHandle) os[0]);
                return null;
            case 11785:
                onTimeout((Long) os[0]);
                return null;
            default:
                return null;
        }
    }
}
