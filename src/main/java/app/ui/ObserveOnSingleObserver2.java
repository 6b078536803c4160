/*
 * Single-value observer that takes a success value or an error from upstream and re-delivers it to
 * the downstream callback on the given scheduler. The AtomicReference it extends holds the current
 * handle, and dispose and isDisposed act on it. The expected order is onSubscribe, then one of
 * onSuccess or onError, and then run on the scheduler. The result sits in the value or error field
 * between those steps.
 */
package app.ui;

import java.util.concurrent.atomic.AtomicReference;

public final class ObserveOnSingleObserver2<T> extends AtomicReference<SubscriptionHandle> implements SingleCallback<T>, SubscriptionHandle, Runnable {


    public static final long serialVersionUID = 3528003840217436037L;

    public final SingleCallback<? super T> downstream;

    public final Scheduler2 scheduler;

    /**
     * Written before scheduling and read by run; when error is set, the error path wins.
     */
    public T value;
    public Throwable error;
    public ObserveOnSingleObserver2(SingleCallback<? super T> downstream, Scheduler2 scheduler) {
        this.downstream = downstream;
        this.scheduler = scheduler;
    }

    @Override
    public void onSubscribe(SubscriptionHandle d) {
        dispatchPrivate(864592, d);
    }

    @Override
    public void onSuccess(T value) {
        dispatchPrivate(264549, value);
    }

    @Override
    public void onError(Throwable e) {
        dispatchPrivate(484611, e);
    }

    @Override
    public void run() {
        dispatchPrivate(241139);
    }

    @Override
    public void dispose() {
        dispatchPrivate(883417);
    }

    @Override
    public boolean isDisposed() {
        return (boolean) dispatchPrivate(850941);
    }

    @Override
    public Object dispatch(int id, Object... args) {
        return dispatchPrivate(id, args);
    }

    private Object dispatchPrivate(int id, Object... args) {
        // Reduce the encoded operation id to its case key
        switch (id % (0xbe4e639f ^ DispatchKey.value())) {
            case 7383:
                T value = (T) args[0];
                // Stored before scheduleDirect because the scheduled run may start at once on
                // another thread and must find the value.
                this.value = value;
                DisposableHelper.replace(this, scheduler.scheduleDirect(this));
                break;
            case 8465:
                // Delivers the stored result on the scheduler's thread
                Throwable ex = error;
                // Error is checked first, so a stored error is delivered even if a value was also
                // stored; a null value with no error goes to onSuccess as is.
                if (ex != null) {
                    downstream.onError(ex);
                } else {
                    downstream.onSuccess(this.value);
                }
                break;
            case 7017:
                 ex = (Throwable) args[0];
                error = ex;
                DisposableHelper.replace(this, scheduler.scheduleDirect(this));
                break;
            case 7372:
                SubscriptionHandle d = (SubscriptionHandle) args[0];
                // Only the first handle is accepted; the downstream is given this object, so its
                // dispose reaches this reference.
                if (DisposableHelper.setOnce(this, d)) {
                    downstream.onSubscribe(this);
                }
                break;
            case 1705:
                DisposableHelper.dispose(this);
                break;
            case 5967:
                // Reads whatever handle the reference holds now, upstream or scheduled task.
                return DisposableHelper.isDisposed(get());
        }
        return null;
    }
}
