/*
 * Adapts a flow subscription to a CompletableObserver. Items are dropped, while completion and
 * errors reach the downstream after the subscription is replaced by the CANCELLED sentinel. The
 * object is also the handle passed to downstream.onSubscribe, so dispose cancels the upstream and
 * isDisposed tests for the sentinel.
 */
package app.ui;

public final class ResultSubscriber2<T> implements OnboardingAlertsObserver<T>, SubscriptionHandle {
    public final CompletableObserver downstream;
    /**
     * Null until onSubscribe accepts a subscription. It becomes SubscriptionHelper2.CANCELLED
     * after dispose, completion or error.
     */
    public FlowSubscription subscription;

    public ResultSubscriber2(CompletableObserver downstream) {
        this.downstream = downstream;
    }

    private Object handle(int n, Object... args) {
        switch (n % (0xbe4e639f ^ DispatchKey.value())) {
            case 1705: {
                // Needs a stored subscription; before onSubscribe the field is null and cancel
                // throws NullPointerException.
                this.subscription.cancel();
                this.subscription = SubscriptionHelper2.CANCELLED;
                return null;
            }
            case 5967: {
                // Compares by identity with the sentinel, so it is true only after dispose,
                // completion or error.
                Boolean bl = this.subscription == SubscriptionHelper2.CANCELLED;
                return bl;
            }
            case 6890: {
                // The sentinel is set before the downstream is notified, so isDisposed already
                // reports true inside its onComplete.
                this.subscription = SubscriptionHelper2.CANCELLED;
                this.downstream.onComplete();
                return null;
            }
            case 7017: {
                Object o = (Object) args[0];
                Throwable throwable = (Throwable) o;
                // Same ordering as completion: the error is forwarded after the subscription is
                // marked cancelled.
                this.subscription = SubscriptionHelper2.CANCELLED;
                this.downstream.onError(throwable);
                return null;
            }
            case 7167: {
                Object o = (Object) args[0];
                return null;
            }
            case 7371: {
                Object o = (Object) args[0];
                FlowSubscription flowSubscription = (FlowSubscription) o;
                // validate decides whether the incoming subscription may be taken; if it refuses,
                // nothing is stored, signalled or requested here.
                if (!SubscriptionHelper2.validate(this.subscription, flowSubscription)) return null;
                this.subscription = flowSubscription;
                this.downstream.onSubscribe(this);
                // Long.MAX_VALUE asks for an unbounded stream, since each item is ignored and only
                // the terminal signal matters.
                flowSubscription.request(Long.MAX_VALUE);
                return null;
            }
            default: {
                return null;
            }
        }
    }

    @Override
    public void dispose() {
        this.handle(332347, new Object[0]);
    }

    @Override
    public boolean isDisposed() {
        return (Boolean) this.handle(152919, new Object[0]);
    }

    @Override
    public void onComplete() {
        this.handle(827372, new Object[0]);
    }

    @Override
    public void onError(Throwable throwable) {
        this.handle(325413, throwable);
    }

    @Override
    public void onNext(T t) {
        this.handle(399039, t);
    }

    @Override
    public void onSubscribe(FlowSubscription flowSubscription) {
        this.handle(901329, flowSubscription);
    }

    @Override
    public Object dispatch(int n, Object... args) {
        return this.handle(n, args);
    }
}
