/*
 * Relays completion, error and item signals to a downstream ValueObserver, and hands each received
 * subscription to a SubscriptionArbiter instead. Every callback sends a code and its argument to
 * one private handler. The handler picks its branch by the remainder against a DispatchKey-derived
 * divisor, and unmatched remainders do nothing.
 */
package app.ui;

public final class ObserverForwarder<T> implements OnboardingAlertsObserver<T> {
    public final ValueObserver<? super T> downstream;
    public final SubscriptionArbiter arbiter;

    private Object handle(int op, Object... args) {
        switch (op % (0xbe4e639f ^ DispatchKey.value())) {
            case 0x1AEA:
                downstream.onComplete();
                return null;
            case 0x1B69:
                downstream.onError((Throwable)args[0]);
                return null;
            case 0x1BFF:
                // The cast is unchecked, so a value of the wrong type only fails where downstream
                // uses it.
                downstream.onNext((T)args[0]);
                return null;
            case 0x1CCB:
                // The downstream never receives onSubscribe; the arbiter given to the constructor
                // takes the subscription.
                arbiter.setSubscription((FlowSubscription)args[0]);
                return null;
            default:
                return null;
        }
    }

    @Override
    public Object dispatch(int i, Object... objArr) {
        return this.handle(i, objArr);
    }

    public ObserverForwarder(ValueObserver<? super T> valueObserver, SubscriptionArbiter subscriptionArbiter) {
        this.downstream = valueObserver;
        this.arbiter = subscriptionArbiter;
    }

    @Override
    public void onComplete() {
        this.handle(0x11DB54);
    }

    @Override
    public void onError(Throwable th) {
        this.handle(0x4B3F, th);
    }

    @Override
    public void onNext(T t) {
        this.handle(0xDEFDB, t);
    }

    @Override
    public void onSubscribe(FlowSubscription flowSubscription) {
        this.handle(0xC4221, flowSubscription);
    }
}
