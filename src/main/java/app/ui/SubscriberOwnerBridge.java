/*
 * Turns the first signal from a stream into a callback on a SubscriberOwner. The first item or
 * completion releases the owner, and an error goes to the owner's downstream. The reference holds
 * the upstream subscription, set once, until the first item replaces it with the CANCELLED marker.
 */
package app.ui;

import java.util.concurrent.atomic.AtomicReference;

public final class SubscriberOwnerBridge extends AtomicReference<FlowSubscription> implements OnboardingAlertsObserver<Object> {
    public static final long serialVersionUID = -3892798459447644106L;
    public final SubscriberOwner owner;

    public SubscriberOwnerBridge(SubscriberOwner owner) {
        this.owner = owner;
    }

    @Override
    public void onSubscribe(FlowSubscription subscription) {
        // setOnce accepts only the first subscription, so demand is requested just once.
        if (SubscriptionHelper2.setOnce(this, subscription)) {
            // Unbounded demand is safe here because onNext cancels after the first item.
            subscription.request(Long.MAX_VALUE);
        }
    }

    @Override
    public void onNext(Object value) {
        // The first item ends the subscription and releases the owner
        FlowSubscription current = get();
        SubscriptionHelper2 cancelled = SubscriptionHelper2.CANCELLED;
        if (current != cancelled) {
            // The marker goes in before cancel, so any later item, completion or error sees it and
            // no longer reaches the owner.
            lazySet(cancelled);
            current.cancel();
            this.owner.releaseOwner();
        }
    }

    @Override
    public void onError(Throwable error) {
        if (get() != SubscriptionHelper2.CANCELLED) {
            this.owner.downstream.onError(error);
        } else {
            // After the first item the owner is already released, so a late error is sent to
            // PenDispatcher.reportThrowable instead.
            PenDispatcher.reportThrowable(error);
        }
    }

    @Override
    public void onComplete() {
        // A completion after the first item is ignored, because onNext has already released the
        // owner.
        if (get() != SubscriptionHelper2.CANCELLED) {
            this.owner.releaseOwner();
        }
    }
}
