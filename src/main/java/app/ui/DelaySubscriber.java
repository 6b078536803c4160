/*
 * Counts the items an upstream source emits and, in its completion case, sends that count
 * downstream as one Long and then completes. Each callback forwards to dispatch, which picks a
 * case from the id reduced with DispatchKey.get(). Errors pass straight through. The dispose and
 * isDisposed cases act on the stored upstream handle, so that handle must first be set in the
 * subscribe case.
 */
package app.ui;

public final class DelaySubscriber implements ReactiveObserver<Object>, SubscriptionHandle {
    public final ReactiveObserver<? super Long> downstream;
    public SubscriptionHandle subscription;
    public long value;

    @Override
    public void onSubscribe(SubscriptionHandle subscription) {
        dispatch(766624, subscription);
    }

    public DelaySubscriber(ReactiveObserver<? super Long> actual) {
        this.downstream = actual;
    }

    @Override
    public void onNext(Object obj) {
        dispatch(803157, obj);
    }

    @Override
    public void onComplete() {
        dispatch(1096784);
    }

    @Override
    public void onError(Throwable e) {
        dispatch(962205, e);
    }

    @Override
    public void dispose() {
        dispatch(1067107);
    }

    @Override
    public boolean isDisposed() {
        return ((Boolean) dispatch(201903)).booleanValue();
    }

    public Object dispatch(int id, Object... args) {
        Object obj = null;
        switch (id % (0xbe4e639f ^ DispatchKey.get())) {
            case 7372: {
                SubscriptionHandle s = (SubscriptionHandle) args[0];
                // The handle is stored, and this object is passed downstream, only when
                // DisposableHelper.validate accepts it against the current handle.
                if (DisposableHelper.validate(this.subscription, s)) {
                    this.subscription = s;
                    this.downstream.onSubscribe(this);
                    break;
                }
                break;
            }
            case 6890: {
                this.downstream.onNext(Long.valueOf(this.value));
                this.downstream.onComplete();
                break;
            }
            case 7017: {
                Throwable t = (Throwable) args[0];
                this.downstream.onError(t);
                break;
            }
            case 5967: {
                obj = Boolean.valueOf(this.subscription.isDisposed());
                break;
            }
            case 1705: {
                this.subscription.dispose();
                break;
            }
            case 7167: {
                Object it = args[0];
                // The item itself is ignored and only the count grows, so three items followed by
                // completion send 3 downstream.
                this.value++;
                break;
            }
        }
        return obj;
    }

    public Object invoke(int id, Object... args) {
        return dispatch(id, args);
    }
}
