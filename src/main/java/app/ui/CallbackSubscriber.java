/*
 * Sits between an upstream subscription and a downstream value observer, and runs supplied
 * callbacks when the subscription arrives, when demand is requested and when it is cancelled. All
 * six signal methods and the generic dispatch call one private method with a selector code and
 * arguments. The branch it runs depends on that code and a runtime value. The upstream field holds
 * the current subscription. It becomes the CANCELLED marker after a cancel or a failing subscribe
 * callback, and error and completion branches check for that marker.
 */
package app.ui;

public final class CallbackSubscriber<T> implements OnboardingAlertsObserver<T>, FlowSubscription {
    /**
     * Starts as null and is replaced by SubscriptionHelper2.CANCELLED once cancelled, which the
     * error, completion and cancel branches compare against.
     */
    public FlowSubscription upstream;
    public final ValueObserver<? super T> downstream;
    public final Consumer2<? super FlowSubscription> onSubscribeConsumer;
    public final Task2 disposeAction;
    public final LongAcceptor requestConsumer;

    public CallbackSubscriber(ValueObserver<? super T> downstream, Consumer2<? super FlowSubscription> onSubscribe,
                              LongAcceptor requestConsumer, Task2 disposeAction) {
        this.downstream = downstream;
        this.onSubscribeConsumer = onSubscribe;
        this.disposeAction = disposeAction;
        this.requestConsumer = requestConsumer;
    }

    /**
     * Every branch returns null, so callers rely only on its side effects on upstream and
     * downstream.
     */
    private Object dispatchImpl(int i, Object... params) {
        int r = RandomSource.nextInt3();
        // The selector is reduced modulo a runtime key to pick the branch
        switch (i % (0xbe4e639f ^ r)) {
            case 7371:
                FlowSubscription subscription = (FlowSubscription) params[0];
                // If the subscribe callback throws, the new subscription is cancelled, this
                // subscriber is marked cancelled and the error goes downstream through
                // ErrorReporter2, so downstream.onSubscribe is never called.
                try {
                    onSubscribeConsumer.accept(subscription);
                } catch (Throwable t) {
                    UnexpectedExceptions.wrapAsRuntime(t);
                    subscription.cancel();
                    upstream = SubscriptionHelper2.CANCELLED;
                    ErrorReporter2.error(t, downstream);
                    return null;
                }

                // Only a subscription accepted by validate is stored, and the downstream then gets
                // this object, so its requests and cancels pass through the request and dispose
                // callbacks.
                if (SubscriptionHelper2.validate(upstream, subscription)) {
                    upstream = subscription;
                    downstream.onSubscribe(this);
                }
                break;
            case 7167:
                Object t0 = params[0];

                downstream.onNext((T) t0);
                break;
            case 7017:
                Throwable e = (Throwable) params[0];

                // After cancellation the error is reported through PenDispatcher instead of
                // reaching the downstream.
                if (upstream != SubscriptionHelper2.CANCELLED) {
                    downstream.onError(e);
                } else {
                    PenDispatcher.reportThrowable(e);
                }
                break;
            case 6890:
                // Completion arriving after cancellation is dropped.
                if (upstream != SubscriptionHelper2.CANCELLED) {
                    downstream.onComplete();
                }
                break;
            case 8312:
                long l = (Long) params[0];
                // A failing request callback is reported, but the demand is still forwarded
                // upstream afterwards.
                try {
                    requestConsumer.accept(l);
                } catch (Throwable ex) {
                    UnexpectedExceptions.wrapAsRuntime(ex);
                    PenDispatcher.reportThrowable(ex);
                }
                upstream.request(l);
                break;
            case 989:
                // Upstream is read once and set to CANCELLED before the dispose action runs, so a
                // repeated cancel does nothing, and the saved subscription is cancelled even if
                // the dispose action throws.
                FlowSubscription s = upstream;
                if (s != SubscriptionHelper2.CANCELLED) {
                    upstream = SubscriptionHelper2.CANCELLED;
                    try {
                        disposeAction.run();
                    } catch (Throwable e2) {
                        UnexpectedExceptions.wrapAsRuntime(e2);
                        PenDispatcher.reportThrowable(e2);
                    }
                    s.cancel();
                }
                break;
            // Unmatched selector codes have no effect.
            default:
                return null;
        }
        return null;
    }

    @Override
    public void onSubscribe(FlowSubscription s) {
        dispatchImpl(1011543, s);
    }

    @Override
    public void onNext(T t) {
        dispatchImpl(656205, t);
    }

    @Override
    public void onError(Throwable t) {
        dispatchImpl(276429, t);
    }

    @Override
    public void onComplete() {
        dispatchImpl(704912);
    }

    @Override
    public void request(long n) {
        dispatchImpl(130772, n);
    }

    @Override
    public void cancel() {
        dispatchImpl(196925);
    }

    @Override
    public Object dispatch(int i, Object... objArr) {
        return dispatchImpl(i, objArr);
    }
}
