/*
 * Bridges a completion-only source to a value-style subscriber: onError and onComplete pass
 * straight through, and no items are ever emitted. The upstream handle from onSubscribe is kept so
 * cancel can dispose it, and this object itself is handed downstream as the subscription.
 */
package app.ui;

/**
 * Forwards completable events to a subscriber; requests are ignored and cancelling
 * disposes the upstream.
 */
public final class ForwardingSubscriber3<T> implements CompletableObserver, FlowSubscription {

    public final ValueObserver<? super T> downstream;

    public SubscriptionHandle subscription;

    public ForwardingSubscriber3(ValueObserver<? super T> actual) {
        this.downstream = actual;
    }

    @Override
    public void onSubscribe(SubscriptionHandle d) {
        if (DisposableHelper.validate(this.subscription, d)) {
            this.subscription = d;

            downstream.onSubscribe(this);
        }
    }

    @Override
    public void onError(Throwable e) {
        downstream.onError(e);
    }

    @Override
    public void onComplete() {
        downstream.onComplete();
    }

    /**
     * With no items to deliver, demand has nothing to control.
     */
    @Override
    public void request(long n) {
        // deliberately no op
    }

    @Override
    public void cancel() {
        // Requires onSubscribe to have stored a handle first.
        subscription.dispose();
    }

    @Override
    public Object dispatch(int code, Object... args) {
        return null;
    }
}
