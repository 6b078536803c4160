// stand-in for the bundled reactive library's adapter that hands one of its subscriptions to a java.util.concurrent.Flow subscriber
package app.ui;

import java.util.concurrent.Flow;

/**
 * Hands a bundled-flow subscription to a java.util.concurrent.Flow subscriber: requests and
 * cancellation go through to the wrapped subscription (the reverse of SubscriptionWrapper).
 */
public final class SubscriptionWrapper2 implements Flow.Subscription {

    public final FlowSubscription subscription;

    public SubscriptionWrapper2(FlowSubscription subscription) {
        this.subscription = subscription;
    }

    @Override
    public void request(long n) {
        subscription.request(n);
    }

    @Override
    public void cancel() {
        subscription.cancel();
    }
}
