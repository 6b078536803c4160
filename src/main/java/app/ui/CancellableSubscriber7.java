/*
 * Watches a secondary stream for a SubscriberArbiter parent, keeping its own subscription in the
 * AtomicReference it extends, which onSubscribe sets. The first item or a completion marks the
 * parent done. An error cancels the parent's upstream and sends the error to the parent's
 * downstream through SerializedEmitter, using the parent's wip counter.
 */
package app.ui;

import java.util.concurrent.atomic.AtomicReference;

public final class CancellableSubscriber7 extends AtomicReference<FlowSubscription> implements OnboardingAlertsObserver<Object> {
    public static final long serialVersionUID = -5592042965931999169L;
    public final SubscriberArbiter parent;

    public CancellableSubscriber7(SubscriberArbiter serializedSubscriber) {
        this.parent = serializedSubscriber;
    }

    @Override
    public void onSubscribe(FlowSubscription subscription) {
        // Long.MAX_VALUE is passed as the request amount.
        SubscriptionHelper2.setOnce(this, subscription, Long.MAX_VALUE);
    }

    @Override
    public void onNext(final Object t) {
        // done is set before the cancel, and get() must already hold the subscription stored by
        // onSubscribe, otherwise the cancel call throws NullPointerException.
        this.parent.done = true;
        get().cancel();
    }

    @Override
    public void onError(final Throwable e) {
        SubscriptionHelper2.cancel(this.parent.upstream);
        SerializedEmitter.emitError(this.parent.downstream, e, this.parent, this.parent.wip);
    }

    @Override
    public void onComplete() {
        this.parent.done = true;
    }

    // Routes an operation code to the matching member.
    @Override
    public Object dispatch(int code, Object... args) {
        // Every branch returns null, since all four routed members are void.
        switch (code % (0xbe4e639f ^ DispatchKey.value())) {
            case 6890:
                onComplete();
                break;
            case 7017:
                onError((Throwable) args[0]);
                break;
            case 7167:
                onNext(args[0]);
                break;
            case 7371:
                onSubscribe((FlowSubscription) args[0]);
                break;
            default:
                return null;
        }
        return null;
    }
}
