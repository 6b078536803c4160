/*
 * Turns a stream into a single-value result: it requests every item, overwrites savedValue on each
 * onNext, and on completion delivers the last item through onSuccess, or onComplete if none
 * arrived. Terminal events and dispose all set flowSubscription to CANCELLED, which is what
 * isDisposed checks.
 */
package app.ui;

/**
 * Subscriber that keeps the last received item and hands it downstream on completion.
 */
public final class ResultSubscriberImpl<T> implements ResultSubscriber<T>, OnboardingAlertsObserver {

    public T savedValue;
    public FlowSubscription flowSubscription;
    public final ResultObserver10<? super T> downstream;

    public ResultSubscriberImpl(ResultObserver10<? super T> downstream) {
        this.downstream = downstream;
    }

    @Override
    public void onSubscribe(FlowSubscription subscription) {
        if (SubscriptionHelper2.validate(this.flowSubscription, subscription)) {
            this.flowSubscription = subscription;
            downstream.onSubscribe(this);
            // Unbounded demand, because every item must arrive for the last one to be known.
            subscription.request(Long.MAX_VALUE);
        }
    }

    @Override
    public void onComplete() {
        flowSubscription = SubscriptionHelper2.CANCELLED;
        T value = savedValue;
        if (value != null) {
            // Cleared before delivery so the subscriber no longer holds the value.
            savedValue = null;
            downstream.onSuccess(value);
        } else {
            downstream.onComplete();
        }
    }

    @Override
    public void onError(Throwable error) {
        flowSubscription = SubscriptionHelper2.CANCELLED;
        savedValue = null;
        downstream.onError(error);
    }

    @Override
    public void onNext(T item) {
        savedValue = item;
    }

    @Override
    public void dispose() {
        flowSubscription.cancel();
        flowSubscription = SubscriptionHelper2.CANCELLED;
    }

    @Override
    public boolean isDisposed() {
        return flowSubscription == SubscriptionHelper2.CANCELLED;
    }
}
