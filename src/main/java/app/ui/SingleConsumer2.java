/*
 * Forwards an upstream's values, errors and completion to a downstream observer. If the upstream
 * completes before any value arrives, it subscribes itself to the fallback source and completes
 * only when that source does. Subscriptions from both go to one SubscriptionArbiter.
 */
package app.ui;

public final class SingleConsumer2<T> implements OnboardingAlertsObserver<T> {
    public final ValueObserver<? super T> downstream;
    public final Source3<? extends T> source;
    public boolean first;
    public final SubscriptionArbiter arbiter;

    @Override
    public void onError(Throwable error) {
        this.downstream.onError(error);
    }

    @Override
    public void onComplete() {
        // first is still true only when no value has arrived. Clearing it before resubscribing
        // lets the fallback's own completion reach the downstream.
        if (this.first) {
            this.first = false;
            this.source.subscribe(this);
        } else {
            this.downstream.onComplete();
        }

    }

    @Override
    public void onNext(T value) {
        if (this.first) {
            this.first = false;
        }

        this.downstream.onNext(value);
    }

    @Override
    public void onSubscribe(FlowSubscription subscription) {
        this.arbiter.setSubscription(subscription);
    }

    public SingleConsumer2(ValueObserver<? super T> downstream, Source3<? extends T> source) {
        this.downstream = downstream;
        this.source = source;
        this.first = true;
        this.arbiter = new SubscriptionArbiter(false);
    }

    @Override
    public Object dispatch(int code, Object... args) {
        return null;
    }
}
