/*
 * Sits between an upstream FlowSubscription and a downstream ValueObserver. Each public method
 * forwards a fixed selector and its argument to dispatch. Its cases store the upstream once,
 * forward demand, and pass next, error and completion signals to SerializedEmitter together with
 * this AtomicInteger and the terminated holder. Another case cancels the upstream and
 * cancelSubscriber. The error and completion cases cancel cancelSubscriber before emitting.
 */
package app.ui;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

public final class SerialSubscriber<T> extends AtomicInteger implements OnboardingAlertsObserver<T>, FlowSubscription {
    public final CancelableSubscriber cancelSubscriber;
    public final ValueObserver<? super T> downstream;
    /**
     * Demand counter passed to both SubscriptionHelper2 deferred helpers, linking request calls
     * with the upstream stored from onSubscribe.
     */
    public final AtomicLong requested;
    /**
     * Holds the upstream subscription; the set-once case fills it and the cancelling case passes
     * it to SubscriptionHelper2.cancel.
     */
    public final AtomicReference<FlowSubscription> subscription;
    public final TerminatedReference terminated;

    public SerialSubscriber(ValueObserver<? super T> downstream) {
        super();
        this.downstream = downstream;
        this.requested = new AtomicLong();
        this.subscription = new AtomicReference<>();
        // Built with a reference to this; the cancel, error and completion cases each cancel it.
        this.cancelSubscriber = new CancelableSubscriber(this);
        this.terminated = new TerminatedReference();
    }

    public Object dispatch(int i, Object... args) {
        int nextInt3 = i % (0xbe4e639f ^ RandomSource.nextInt3());
        // Every case returns this null, so callers of dispatchCall get no value back.
        Object[] argArray = null;
        switch (nextInt3) {
            case 989:
                SubscriptionHelper2.cancel(this.subscription);
                SubscriptionHelper2.cancel(this.cancelSubscriber);
                return argArray;
            case 6890:
                // Cancelling cancelSubscriber first means it is already cancelled by the time the
                // downstream receives the completion.
                SubscriptionHelper2.cancel(this.cancelSubscriber);
                SerializedEmitter.emitComplete(this.downstream, this, this.terminated);
                return argArray;
            case 7017:
                Throwable error = (Throwable) args[0];
                SubscriptionHelper2.cancel(this.cancelSubscriber);
                SerializedEmitter.emitError(this.downstream, error, this, this.terminated);
                return argArray;
            case 7167:
                Object value = args[0];
                // The next-value case leaves cancelSubscriber alone; it only hands the value to
                // SerializedEmitter with this counter and the terminated holder.
                SerializedEmitter.emitNext(this.downstream, value, this, this.terminated);
                return argArray;
            case 7371:
                FlowSubscription upstream = (FlowSubscription) args[0];
                SubscriptionHelper2.deferredSetOnce(this.subscription, this.requested, upstream);
                return argArray;
            case 8312:
                // request boxes its primitive long, so args[0] is never null when the call comes
                // from there.
                long count = (Long) args[0];
                SubscriptionHelper2.deferredRequest(this.subscription, this.requested, count);
                return argArray;
            default:
                return argArray;
        }
    }

    @Override // app.ui.FlowSubscription
    public void cancel() {
        dispatch(956177, new Object[0]);
    }

    @Override // app.ui.OnboardingAlertsObserver
    public void onComplete() {
        dispatch(766142, new Object[0]);
    }

    @Override // app.ui.OnboardingAlertsObserver
    public void onError(Throwable t) {
        dispatch(288675, t);
    }

    @Override // app.ui.OnboardingAlertsObserver
    public void onNext(T t) {
        dispatch(301071, t);
    }

    @Override // app.ui.OnboardingAlertsObserver
    public void onSubscribe(FlowSubscription s) {
        dispatch(7371, s);
    }

    @Override // app.ui.FlowSubscription
    public void request(long n) {
        dispatch(645104, n);
    }

    public Object dispatchCall(int i, Object... args) {
        return dispatch(i, args);
    }
}
