/*
 * An observer for a single-result source that forwards to a downstream ReactiveObserver through
 * SingleObserverBase. onSubscribe stores the upstream handle and offers this observer downstream.
 * onSuccess and onError go to emitSuccess and emitError, and dispose tears down both the base
 * state and the stored upstream handle. Each callback goes through dispatch, and codes with no
 * case here fall through to the base class's dispatchEntry.
 */
package app.ui;

public final class ResultSubscriber3<T> extends SingleObserverBase<T> implements SingleCallback<T> {
    /**
     * Stays null until onSubscribe accepts a handle; dispose calls dispose on it.
     */
    public SubscriptionHandle subscription;

    public ResultSubscriber3(ReactiveObserver<? super T> reactiveObserver) {
        super(reactiveObserver);
    }

    @Override
    public void onSubscribe(SubscriptionHandle subscriptionHandle) {
        dispatch(301276, subscriptionHandle);
    }

    @Override
    public void onSuccess(T t) {
        dispatch(1023801, t);
    }

    @Override
    public void onError(Throwable th) {
        dispatch(839745, th);
    }

    @Override
    public void dispose() {
        dispatch(760957);
    }

    private Object dispatch(int method, Object... args) {
        int index = method % (0xbe4e639f ^ RandomSource.nextInt3());
        switch (index) {
            case 1705:
                super.dispose();
                this.subscription.dispose();
                return null;
            case 7017:
                emitError((Throwable) args[0]);
                return null;
            case 7372:
                SubscriptionHandle subscriptionHandle = (SubscriptionHandle) args[0];
                // DisposableChecks.validate decides whether the incoming handle is accepted; if it
                // is not, the handle is neither stored nor announced downstream.
                if (DisposableChecks.validate(this.subscription, subscriptionHandle)) {
                    this.subscription = subscriptionHandle;
                    // Downstream receives this observer rather than the upstream handle, so
                    // disposal from downstream passes through dispose here.
                    this.downstream.onSubscribe(this);
                    return null;
                }
                return null;
            case 7383:
                emitSuccess((T) args[0]);
                return null;
            default:
                return super.dispatchEntry(index, args);
        }
    }

    @Override
    public Object dispatchEntry(int method, Object... args) { return dispatch(method, args); }
}
