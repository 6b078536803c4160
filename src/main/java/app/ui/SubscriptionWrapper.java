/*
 * Adapts a java.util.concurrent.Flow.Subscription to the FlowSubscription interface. cancel and
 * request are forwarded unchanged to the wrapped subscription through handle.
 */
package app.ui;

import java.util.concurrent.Flow;

public final class SubscriptionWrapper implements FlowSubscription {

    public final Flow.Subscription subscription;

    public SubscriptionWrapper(Flow.Subscription subscription0) {
        super();
        this.subscription = subscription0;
    }

    // The call code is reduced by a runtime key before it selects a case.
    private Object handle(int i, Object... args) {
        switch (i % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 989:
                this.subscription.cancel();
                break;
            case 8312: {
                // The demand arrives boxed as a Long. request boxes its long argument, but a
                // dispatch caller passing any other type gets a ClassCastException.
                long count = (Long) args[0];
                this.subscription.request(count);
                break;
            }
            default:
                return null;
        }
        return null;
    }

    @Override
    public void cancel() {
        handle(1127621);
    }

    @Override
    public void request(long v) {
        handle(987992, v);
    }

    @Override
    public Object dispatch(int i, Object... args) {
        return handle(i, args);
    }
}
