/*
 * One per-source subscriber for an EqualityCoordinator. Each instance buffers its source's items
 * in its own bounded single-producer queue and records terminal state. Every event except
 * onSubscribe ends by calling coordinator.cancel(). The index picks which slot in the
 * coordinator's handles receives this source's subscription.
 */
package app.ui;

public final class QueueSubscriber5<T> implements ReactiveObserver<T>
{
    public final EqualityCoordinator<T> coordinator;
    public final int index;
    public final SpscQueue2<T> queue;
    /**
     * Volatile so another thread reading done also sees the error written before it. The error
     * case sets error first, then done, for this reason.
     */
    public volatile boolean done;
    /**
     * Stays null on normal completion, so a set done with a null error means completion without
     * failure.
     */
    public Throwable error;

    private Object dispatchEvent(final int n, final Object... array) {
        switch (n % (0xBE4E639F ^ RandomSource.nextInt3())) {
            default:
                return null;
            case 6890:
                this.done = true;
                this.coordinator.cancel();
                return null;
            case 7017:
                this.error = (Throwable)array[0];
                this.done = true;
                this.coordinator.cancel();
                return null;
            case 7167:
                this.queue.offer((T)array[0]);
                this.coordinator.cancel();
                return null;
            case 7372:
                // The subscription is stored in the coordinator at this subscriber's index, so
                // each source's handle stays separate.
                this.coordinator.handles.setSubscription(this.index, (SubscriptionHandle)array[0]);
                return null;
        }
    }
    
    /**
     * n is the capacity handed to SpscQueue2.
     */
    public QueueSubscriber5(final EqualityCoordinator<T> coordinator7, final int index, final int n) {
        this.coordinator = coordinator7;
        this.index = index;
        this.queue = new SpscQueue2<T>(n);
    }

    @Override
    public void onSubscribe(final SubscriptionHandle subscriptionHandle) {
        this.dispatchEvent(852346, subscriptionHandle);
    }

    @Override
    public void onNext(final T t) {
        this.dispatchEvent(19413, t);
    }

    @Override
    public void onError(final Throwable t) {
        this.dispatchEvent(827499, t);
    }

    @Override
    public void onComplete() {
        this.dispatchEvent(864110, new Object[0]);
    }

    @Override
    public Object dispatch(final int n, final Object... array) {
        return this.dispatchEvent(n, array);
    }
}
