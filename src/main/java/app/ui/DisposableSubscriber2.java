/*
 * Keeps its upstream subscription in an atomic reference and asks for an unbounded number of items
 * once subscribed. Callers cancel it or check whether it is cancelled through the disposable-style
 * methods.
 */
package app.ui;

import java.util.concurrent.atomic.AtomicReference;

public abstract class DisposableSubscriber2<T> implements Subscriber4<T>, SubscriptionHandle {
    public final AtomicReference<FlowSubscription> subscription = new AtomicReference<>();

    public final void request(long j) {
        // Reads the stored subscription directly, so it must only run after onSubscribe has stored
        // one.
        this.subscription.get().request(j);
    }

    @Override
    public final void dispose() {
        SubscriptionHelper2.cancel(this.subscription);
    }

    @Override
    public final void onSubscribe(FlowSubscription flowSubscription) {
        // The unbounded request is made only when setOnce reports that this subscription was
        // accepted.
        if (SubscriptionHelper.setOnce(this.subscription, flowSubscription, getClass())) {
            this.subscription.get().request(Long.MAX_VALUE);
        }
    }

    @Override
    public final boolean isDisposed() {
        // Cancellation is detected by identity with the SubscriptionHelper2.CANCELLED marker, not
        // by a null check.
        return this.subscription.get() == SubscriptionHelper2.CANCELLED;
    }

    @Override // app.ui.Dispatcher
    public Object dispatch(int i, Object... objArr) {
        // Case 1 expects a boxed Long in objArr[0]; unmatched reduced opcodes do nothing and
        // return null.
        switch (i % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 1:
                request(((Long) objArr[0]).longValue());
                return null;
            case 1705:
                dispose();
                return null;
            case 5967:
                return Boolean.valueOf(isDisposed());
            case 7371:
                onSubscribe((FlowSubscription) objArr[0]);
                return null;
            default:
                return null;
        }
    }
}
