/*
 * Abstract subscriber that accepts one subscription and then asks it for an unbounded number of
 * items. Subscribing and cancelling both run through one integer-coded dispatcher. The public
 * subscription field is shared with subclasses, and the cancel branch swaps it to a cancelled
 * marker before cancelling the one it held.
 */
package app.ui;

public abstract class BaseSubscriber<T> implements Subscriber4<T> {
    public FlowSubscription subscription;

    @Override
    public final void onSubscribe(FlowSubscription flowSubscription) {
        dispatchInternal(1195233, flowSubscription);
    }

    public final void onStart() {
        dispatchInternal(355135, new Object[0]);
    }

    private Object dispatchInternal(int i, Object... objArr) {
        // The branch taken is the remainder of the code modulo a value mixed with RandomSource
        // output, so entry points reach their branches only through that runtime value.
        switch (i % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 1:
                FlowSubscription flowSubscription = this.subscription;
                // The field is replaced before cancel runs, so code reading it afterwards already
                // sees the cancelled marker.
                this.subscription = SubscriptionHelper2.CANCELLED;
                flowSubscription.cancel();
                return null;
            case 7371:
                FlowSubscription flowSubscription2 = (FlowSubscription) objArr[0];
                // The subscription is stored and then requested with Long.MAX_VALUE, meaning no
                // demand limit, only when setOnce accepts it.
                if (SubscriptionHelper.setOnce(this.subscription, flowSubscription2, getClass())) {
                    this.subscription = flowSubscription2;
                    FlowSubscription flowSubscription3 = this.subscription;
                    if (flowSubscription3 != null) {
                        flowSubscription3.request(Long.MAX_VALUE);
                    }
                }
                return null;
            default:
                return null;
        }
    }

    @Override
    public Object dispatch(int i, Object... objArr) {
        return dispatchInternal(i, objArr);
    }
}
