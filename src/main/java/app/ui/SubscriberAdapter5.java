/*
 * Bridges a single-result source to a ValueObserver. A success value goes to the inherited queue
 * through offerValue, completion and errors are forwarded to downstream, and cancelling also
 * disposes the upstream handle. Each callback calls a private selector switch, and unmatched
 * remainders fall through to the superclass dispatch. onSubscribe must have stored a handle before
 * cancel, because cancel dereferences upstream.
 */
package app.ui;

public final class SubscriberAdapter5<T> extends ValueQueueSubscriber<T> implements ResultObserver10<T> {
    public SubscriptionHandle upstream;

    private Object invoke(int selector, Object... args) {
        Object result = null;
        int index = selector % (0xbe4e639f ^ RandomSource.nextInt3());
        switch (index) {
            case 989:
                // Cancels the inherited state before releasing the upstream source.
                super.cancel();
                this.upstream.dispose();
                break;
            case 6890:
                this.downstream.onComplete();
                break;
            case 7017:
                Throwable error = (Throwable) args[0];
                this.downstream.onError(error);
                break;
            case 7372:
                SubscriptionHandle subscriptionHandle = (SubscriptionHandle) args[0];
                // The handle is stored and downstream notified only if DisposableHelper.validate
                // accepts it. A rejected handle neither replaces upstream nor triggers a second
                // onSubscribe.
                if (DisposableHelper.validate(this.upstream, subscriptionHandle)) {
                    this.upstream = subscriptionHandle;
                    this.downstream.onSubscribe(this);
                }
                break;
            case 7383:
                // The unchecked cast relies on onSuccess having passed a T.
                offerValue((T) args[0]);
                break;
            default:
                // The superclass receives the reduced index, not the original selector.
                result = super.dispatch(index, args);
                break;
        }
        return result;
    }

    @Override
    public void cancel() {
        invoke(13235);
    }

    @Override
    public void onComplete() {
        invoke(680420);
    }

    @Override
    public void onError(Throwable error) {
        invoke(190707, error);
    }

    @Override
    public void onSubscribe(SubscriptionHandle subscriptionHandle) {
        invoke(203308, subscriptionHandle);
    }

    @Override
    public void onSuccess(T t) {
        invoke(387009, t);
    }

    @Override
    public Object dispatch(int selector, Object... args) {
        return invoke(selector, args);
    }

    public SubscriberAdapter5(ValueObserver<? super T> downstream) {
        super(downstream);
    }
}
