/*
 * Relays signals from a second stream to its owning FlowColumnLayout while also serving as an
 * AtomicReference to the StreamSubscription it receives. Each observer callback sends its own call
 * code to handle. In handle's branches, a subscription is stored with Long.MAX_VALUE as the
 * request amount. An item cancels this subscription and then completes. Completion cancels the
 * owner's current subscription and completes the owner's downstream through SerializedEmitter. An
 * error does the same but passes the throwable on.
 */
package app.ui;

import java.util.concurrent.atomic.AtomicReference;

public final class CancelableSubscriber extends AtomicReference<StreamSubscription>
implements OnboardingAlertsObserver<Object> {
    public static final long serialVersionUID = -3592821756711087922L;
    /**
     * Owner whose current, downstream and errors fields are used on completion and on error.
     */
    public final FlowColumnLayout parent;

    public CancelableSubscriber(FlowColumnLayout parent) {
        this.parent = parent;
    }

    private Object handle(int n, Object ... objectArray) {
        switch (n % (RandomSource.nextInt3() ^ 0xbe4e639f)) {
            case 6890: {
                // The owner's current subscription is cancelled before the terminal signal is
                // sent, so its main source stops first.
                SubscriptionHelper2.cancel(this.parent.current);
                FlowColumnLayout owner = this.parent;
                SerializedEmitter.onComplete(owner.downstream, owner, owner.errors);
                return null;
            }
            case 7167: {
                // A single item is treated as completion.
                SubscriptionHelper2.cancel(this);
                // Cancelling this subscription before completing keeps any later items from
                // arriving here.
                this.onComplete();
                return null;
            }
            case 7371: {
                // The subscription is held in this AtomicReference, which is also what the item
                // branch cancels.
                SubscriptionHelper2.setOnce(this, (StreamSubscription)objectArray[0], Long.MAX_VALUE);
                return null;
            }
            case 7017: {
                Throwable t = (Throwable)objectArray[0];
                // Same cancel-first order as completion, with the throwable forwarded in place of
                // completion.
                SubscriptionHelper2.cancel(this.parent.current);
                FlowColumnLayout owner = this.parent;
                SerializedEmitter.onError(owner.downstream, t, owner, owner.errors);
                return null;
            }
            default: {
                return null;
            }
        }
    }

    @Override
    public void onComplete() {
        this.handle(1219244);
    }

    @Override
    public void onError(Throwable t) {
        this.handle(141723, t);
    }

    @Override
    public void onNext(Object o) {
        this.handle(399039, o);
    }

    @Override
    public void onSubscribe(StreamSubscription subscription) {
        this.handle(595179, subscription);
    }

    @Override
    public Object dispatch(int n, Object ... objectArray) {
        return this.handle(n, objectArray);
    }
}
