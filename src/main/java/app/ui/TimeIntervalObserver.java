/*
 * Wraps each upstream item in a TimedValue carrying the time since the previous item, or since
 * subscription for the first item. Both times are read from the scheduler in the configured unit.
 * Errors, completion and disposal pass straight through. The observer hands itself downstream as
 * the subscription handle, so downstream disposal reaches the upstream handle.
 */
package app.ui;

import java.util.concurrent.TimeUnit;

/**
 * Converts the items from the upstream into timed elements (with
 * relative timing information).
 * @param <T> the upstream value type
 */
public final class TimeIntervalObserver<T> implements ReactiveObserver<T>, SubscriptionHandle {
    public final ReactiveObserver<? super TimedValue<T>> downstream;

    public final Scheduler2 scheduler;

    public final TimeUnit unit;

    public SubscriptionHandle upstream;

    /**
     * Scheduler time of the previous item, or of subscription before any item arrives. It is
     * written only by onSubscribe and onNext.
     */
    public long lastTime;

    public TimeIntervalObserver(ReactiveObserver<? super TimedValue<T>> downstream, TimeUnit unit, Scheduler2 scheduler) {
        this.downstream = downstream;
        this.scheduler = scheduler;
        this.unit = unit;
    }

    @Override
    public void onSubscribe(SubscriptionHandle d) {
        // Only a handle accepted by validate is stored and announced downstream.
        if (DisposableHelper.validate(this.upstream, d)) {
            this.upstream = d;

            // The start time is set before downstream.onSubscribe, so any item emitted during that
            // call already has a baseline to measure from.
            this.lastTime = scheduler.now(unit);

            downstream.onSubscribe(this);
        }
    }

    @Override
    public void onNext(T t) {
        // For example, with subscription at 100 and items at 130 and 175, the deltas are 30 and
        // 45.
        long now = scheduler.now(unit);
        long last = lastTime;
        lastTime = now;
        long delta = now - last;

        downstream.onNext(new TimedValue<>(t, delta, unit));
    }

    @Override
    public void onError(Throwable t) {
        downstream.onError(t);
    }

    @Override
    public void onComplete() {
        downstream.onComplete();
    }

    @Override
    public void dispose() {
        // Disposal and the disposed check both rely on upstream, which is set only by an accepted
        // onSubscribe.
        upstream.dispose();
    }

    @Override
    public boolean isDisposed() {
        return upstream.isDisposed();
    }

    // Selects the operation by id.
    private Object invokeDispatch(int _fnId, Object... _args) {
        switch (_fnId % (0xbe4e639f ^ RandomSource.nextInt3())) {
case 1705:
            dispose();
            return null;
case 5967:
            boolean disposed = isDisposed();
            return Boolean.valueOf(disposed);
case 6890:
            onComplete();
            return null;
case 7017:
            Throwable throwable = (Throwable) _args[0];
            onError(throwable);
            return null;
case 7167:
            T t = (T) _args[0];
            onNext(t);
            return null;
case 7372:
            SubscriptionHandle d = (SubscriptionHandle) _args[0];
            onSubscribe(d);
            return null;
default:
            return null;
        }
    }

    @Override
    public Object dispatch(int _fnId, Object... _args) {
        return invokeDispatch(_fnId, _args);
    }
}
