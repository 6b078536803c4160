/*
 * Completable observer that moves its terminal signal onto a scheduler: onError or onComplete
 * stores any error, then schedules itself, and run delivers it downstream. The inherited reference
 * holds the upstream handle first and then the scheduled task, so dispose cancels whichever is
 * current.
 */
package app.ui;

import java.util.concurrent.atomic.AtomicReference;

public final class ScheduledDisposableObserver extends AtomicReference<SubscriptionHandle>
        implements CompletableObserver, SubscriptionHandle, Runnable {

    public final CompletableObserver downstream;

    public final Scheduler2 scheduler;

    public Throwable error;

    public ScheduledDisposableObserver(CompletableObserver downstream, Scheduler2 scheduler) {
        this.downstream = downstream;
        this.scheduler = scheduler;
    }

    @Override
    public void dispose() {
        DisposableHelper.dispose(this);
    }

    @Override
    public boolean isDisposed() {
        return DisposableHelper.isDisposed(get());
    }

    @Override
    public void onSubscribe(SubscriptionHandle d) {
        // Only the first handle is accepted, so downstream is told of the subscription once.
        if (DisposableHelper.setOnce(this, d)) {
            downstream.onSubscribe(this);
        }
    }

    @Override
    public void onError(Throwable e) {
        error = e;
        // The error is stored before scheduling so that run, on the scheduler's thread, sees it.
        DisposableHelper.replace(this, scheduler.scheduleDirect(this));
    }

    @Override
    public void onComplete() {
        DisposableHelper.replace(this, scheduler.scheduleDirect(this));
    }

    @Override
    public void run() {
        Throwable ex = error;
        if (ex != null) {
            // The field is cleared before delivery so that the error is not kept after it has been
            // passed on.
            error = null;
            downstream.onError(ex);
        } else {
            downstream.onComplete();
        }
    }

    @Override
    public Object dispatch(int code, Object... args) {
        return null;
    }
}
