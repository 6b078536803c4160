/*
 * Folds every item from an upstream source into one container object and hands that container to a
 * single-value callback when the source completes. The accumulator mutates the container given at
 * construction, so the instance passed to onSuccess is that same object. A done flag lets only the
 * first terminal event through: later items are dropped, and later errors go to
 * PenDispatcher.reportThrowable instead of downstream. dispose and isDisposed forward to the
 * upstream handle stored by onSubscribe, so onSubscribe must run before either is called.
 */
package app.ui;

public final class CollectSingleObserver<T, U> implements ReactiveObserver<T>, SubscriptionHandle {
    public final SingleCallback<? super U> downstream;
    public final TwoArgConsumer<? super U, ? super T> accumulator;
    public final U value;
    /**
     * Set only in onSubscribe, and only when DisposableHelper.validate accepts the new handle
     * against the current one; dispose and isDisposed read it.
     */
    public SubscriptionHandle upstream;
    /**
     * Set by whichever terminal path runs first, including an accumulator failure routed through
     * onError.
     */
    public boolean done;

    public CollectSingleObserver(SingleCallback<? super U> downstream, U value, TwoArgConsumer<? super U, ? super T> accumulator) {
        this.downstream = downstream;
        this.accumulator = accumulator;
        this.value = value;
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
        if (done) {
            return;
        }
        try {
            accumulator.accept(value, t);
        } catch (Throwable ex) {
            // Upstream is disposed before the error is reported, which stops further items after a
            // failed fold. onError then sets done, so any item that still arrives returns at once.
            upstream.dispose();
            onError(ex);
        }
    }

    @Override
    public void onError(Throwable t) {
        if (done) {
            PenDispatcher.reportThrowable(t);
            return;
        }
        done = true;
        downstream.onError(t);
    }

    @Override
    public void onComplete() {
        if (done) {
            return;
        }
        done = true;
        downstream.onSuccess(value);
    }

    @Override
    public void dispose() {
        upstream.dispose();
    }

    @Override
    public boolean isDisposed() {
        return upstream.isDisposed();
    }

    @Override
    public Object dispatch(int n, Object... a) {
        // Routes an operation code to the matching member
        switch (n % (0xBE4E639F ^ KeySource.nextInt3())) {
            case 5967: return isDisposed();
            case 1705: dispose(); return null;
            case 6890:
                if (done) {
                    return null;
                }
                done = true;
                downstream.onSuccess(value);
                return null;
            case 7167:
                T t = (T)a[0];
                if (done) {
                    return null;
                }
                try {
                    accumulator.accept(value, t);
                } catch (Throwable ex) {
                    upstream.dispose();
                    onError(ex);
                }
                return null;
            case 7017:
                Throwable t0 = (Throwable)a[0];
                if (done) {
                    PenDispatcher.reportThrowable(t0);
                } else {
                    done = true;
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
            default: return null;
        }
    }
}
