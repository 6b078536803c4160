/*
 * Relays events from an upstream source to a downstream observer until disposed, using the
 * inherited AtomicBoolean as the disposed flag. While the flag is false, items, errors and
 * completion pass straight through. Once it is set, items and completion are dropped and errors go
 * to PenDispatcher.reportThrowable. Disposal sets the flag atomically and hands the teardown to
 * the scheduler as a DisposeRunnable built around this observer.
 */
package app.ui;

import java.util.concurrent.atomic.AtomicBoolean;

public final class SafeObserver4<T> extends AtomicBoolean implements ReactiveObserver<T>, SubscriptionHandle {

    public static final long serialVersionUID = 1015244841293359600L;

    public final ReactiveObserver<? super T> downstream;

    public final Scheduler2 scheduler;

    /**
     * Stored only when validate accepts it. Downstream receives this wrapper rather than the
     * upstream handle, so its dispose calls land here.
     */
    public SubscriptionHandle upstream;

    public SafeObserver4(ReactiveObserver<? super T> downstream, Scheduler2 scheduler) {
        this.downstream = downstream;
        this.scheduler = scheduler;
    }

    @Override
    public void onSubscribe(SubscriptionHandle s) {
        if (DisposableHelper.validate(this.upstream, s)) {
            this.upstream = s;

            downstream.onSubscribe(this);
        }
    }

    @Override
    public void onNext(T t) {
        if (!get()) {
            downstream.onNext(t);
        }
    }

    @Override
    public void onError(Throwable t) {
        if (get()) {
            PenDispatcher.reportThrowable(t);
        } else {
            downstream.onError(t);
        }
    }

    @Override
    public void onComplete() {
        if (!get()) {
            downstream.onComplete();
        }
    }

    @Override
    public void dispose() {
        // Only the call that flips false to true schedules anything, so repeated or concurrent
        // dispose calls schedule at most one DisposeRunnable.
        if (compareAndSet(false, true)) {
            scheduler.scheduleDirect(new DisposeRunnable(this));
        }
    }

    @Override
    public boolean isDisposed() {
        return get();
    }

    @Override
    public Object dispatch(int n, Object... a) {
        // Routes an operation code to the matching member
        switch (n % (0xBE4E639F ^ KeySource.nextInt3())) {
            case 5967: return isDisposed();
            case 7167:
                T t = (T)a[0];
                if (!get()) {
                    downstream.onNext(t);
                }
                return null;
            case 7017:
                Throwable t0 = (Throwable)a[0];
                if (get()) {
                    PenDispatcher.reportThrowable(t0);
                } else {
                    downstream.onError(t0);
                }
                return null;
            case 7372:
                SubscriptionHandle s = (SubscriptionHandle)a[0];
                if (DisposableHelper.validate(this.upstream, s)) {
                    this.upstream = s;

                    downstream.onSubscribe(this);
                }
                return null;
            case 1705:
                if (compareAndSet(false, true)) {
                    scheduler.scheduleDirect(new DisposeRunnable(this));
                }
                return null;
            case 6890:
                if (!get()) {
                    downstream.onComplete();
                }
                return null;
            default: return null;
        }
    }
}
