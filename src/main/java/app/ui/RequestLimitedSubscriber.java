/*
 * Forwards events to a downstream observer after dropping a leading count of values. onSubscribe
 * stores the upstream handle and passes this object downstream as the handle, so dispose and
 * isDisposed reach the upstream. The value case decrements n until it reaches zero and passes
 * later values through, while completion and errors are forwarded at once.
 */
package app.ui;

public final class RequestLimitedSubscriber<T> implements ReactiveObserver<T>, SubscriptionHandle {
    public final ReactiveObserver<? super T> actual;
    public SubscriptionHandle s;
    /**
     * Count of values still to drop: with n of 2 the first two values are dropped and the third
     * goes downstream; a negative start keeps decrementing, so every value is dropped.
     */
    public long n;

    public RequestLimitedSubscriber(ReactiveObserver<? super T> actual, long n) {
        this.actual = actual;
        this.n = n;
    }

    @Override
    public void onSubscribe(SubscriptionHandle s) {
        dispatch4(815608, s);
    }

    private Object dispatch4(int iii, Object... ooo) {
        switch (iii % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 7372:
                // The new handle is stored and passed downstream only when
                // DisposableHelper.validate accepts it against the current one.
                if (DisposableHelper.validate(this.s, (SubscriptionHandle) ooo[0])) {
                    this.s = (SubscriptionHandle) ooo[0];
                    actual.onSubscribe(this);
                }
                return null;

            case 7167:
                long c = n;
                if (c != 0L) {
                    n = c - 1;
                    return null;
                }
                actual.onNext((T) ooo[0]);
                return null;

            case 6890:
                actual.onComplete();
                return null;

            case 7017:
                actual.onError((Throwable) ooo[0]);
                return null;

            case 1705:
                // Before onSubscribe has stored a handle, s is null, and this call throws
                // NullPointerException.
                s.dispose();
                return null;

            case 5967:
                return s.isDisposed();
        }
        return null;
    }

    @Override
    public Object dispatch(int iii, Object... ooo) {
        return dispatch4(iii, ooo);
    }

    @Override
    public void onNext(T value) {
        dispatch4(1011339, value);
    }

    @Override
    public void onError(Throwable e) {
        dispatch4(717285, e);
    }

    @Override
    public void onComplete() {
        dispatch4(900848);
    }

    @Override
    public void dispose() {
        dispatch4(1214059);
    }

    @Override
    public boolean isDisposed() {
        return (boolean) dispatch4(397839);
    }
}
