/*
 * Counts the values of an upstream flow and, on completion, delivers the total as a single Long
 * through offerValue. On subscription it validates the incoming subscription, registers itself
 * downstream and requests Long.MAX_VALUE, so demand never throttles upstream. The values
 * themselves are discarded. Cancelling cancels both the inherited value-queue state and the
 * upstream subscription.
 */
package app.ui;

public final class CountingSubscriber2 extends ValueQueueSubscriber<Long> implements OnboardingAlertsObserver<Object> {
    /**
     * Incremented once per value with no other check, so an empty stream completes with 0.
     */
    public long count;
    public FlowSubscription subscription;

    public CountingSubscriber2(ValueObserver<? super Long> actual) {
        super(actual);
    }

    private Object handle(int i, Object... objArr) {
        int key = i % (0xbe4e639f ^ RandomSource.getFlagValue());
        switch (key) {
            // Cancels the inherited state first and then the upstream subscription.
            case 989:
                super.cancel();
                this.subscription.cancel();
                return null;
            case 6890:
                offerValue(Long.valueOf(this.count));
                return null;
            case 7017:
                Throwable th = (Throwable) objArr[0];
                this.downstream.onError(th);
                return null;
            case 7167:
                this.count++;
                return null;
            // validate rejects a second subscription, and downstream receives this object before
            // any request is made upstream.
            case 7371:
                FlowSubscription flowSubscription = (FlowSubscription) objArr[0];
                if (SubscriptionHelper2.validate(this.subscription, flowSubscription)) {
                    this.subscription = flowSubscription;
                    this.downstream.onSubscribe(this);
                    flowSubscription.request(Long.MAX_VALUE);
                    return null;
                }
                return null;
            default:
                return super.dispatch(key, objArr);
        }
    }

    @Override
    public final void cancel() {
        handle(74465, new Object[0]);
    }

    @Override
    public final void onComplete() {
        handle(129350, new Object[0]);
    }

    @Override
    public final void onError(Throwable th) {
        handle(1084665, th);
    }

    @Override
    public final void onNext(Object obj) {
        handle(692943, obj);
    }

    @Override
    public final void onSubscribe(FlowSubscription flowSubscription) {
        handle(803361, flowSubscription);
    }

    @Override
    public final Object dispatch(int i, Object... objArr) {
        return handle(i, objArr);
    }
}
