/*
 * Single-value observer that passes success and error straight to downstream but disposes the
 * upstream handle on a scheduler. It is itself an AtomicReference holding the upstream handle, the
 * handle given to downstream, and the Runnable the scheduler runs. dispose swaps in DISPOSED; if a
 * live handle was there, it parks that handle in task and schedules this, and run then disposes
 * task.
 */
package app.ui;

import java.util.concurrent.atomic.AtomicReference;

public final class ScheduledObserver<T> extends AtomicReference<SubscriptionHandle>
        implements SingleCallback<T>, SubscriptionHandle, Runnable {
    public static final long serialVersionUID = 3256698449646456986L;

    public SubscriptionHandle task;

    public final SingleCallback<? super T> downstream;

    public final Scheduler2 scheduler;

    public ScheduledObserver(SingleCallback<? super T> downstream, Scheduler2 scheduler) {
        this.downstream = downstream;
        this.scheduler = scheduler;
    }

    @Override
    public void dispose() {
        dispatchStep(271117);
    }

    @Override
    public boolean isDisposed() {
        return (Boolean) dispatchStep(226395);
    }

    @Override
    public void onSubscribe(SubscriptionHandle subscription) {
        dispatchStep(19618, subscription);
    }

    @Override
    public void onSuccess(T value) {
        dispatchStep(31875, value);
    }

    @Override
    public void onError(Throwable e) {
        dispatchStep(117231, e);
    }

    @Override
    public void run() {
        dispatchStep(486059);
    }

    private Object dispatchStep(int step, Object... args) {
        switch (step % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 7383:
                Object p1 = args[0];
                downstream.onSuccess((T) p1);
                return null;

            case 7372:
                Object p2 = args[0];
                // Downstream is told of the subscription only when setOnce reports success.
                if (DisposableHelper.setOnce(this, (SubscriptionHandle) p2)) {
                    downstream.onSubscribe(this);
                }
                return null;

            case 7017:
                Object p4 = args[0];
                downstream.onError((Throwable) p4);
                return null;

            case 8465:
                // task is written before scheduleDirect, so it is already set when the scheduler
                // runs this.
                task.dispose();
                return null;

            case 1705: {
                // The previous handle is disposed later on the scheduler
                DisposableStates disposed = DisposableHelper.DISPOSED;
                // getAndSet makes the swap atomic. Of two racing dispose calls, only one sees the
                // live handle and schedules its disposal; the other gets DISPOSED back and does
                // nothing.
                SubscriptionHandle previous = getAndSet(disposed);
                if (previous != disposed) {
                    task = previous;
                    scheduler.scheduleDirect(this);
                }
                return null;
            }

            case 5967:
                return DisposableHelper.isDisposed(get());
        }

        return null;
    }

    @Override
    public Object dispatch(int kotlin, Object... objects) {
        return dispatchStep(kotlin, objects);
    }
}
