/*
 * Passes one indexed source's signals to a shared EqualsCoordinator. Items go into a queue created
 * with the given capacity, and errors and completion are recorded in error and done. Every signal
 * except onSubscribe ends by asking the coordinator to drain. onSubscribe only gives its handle to
 * the coordinator's subscription set at this observer's index. Each callback passes a fixed id to
 * dispatch.
 */
package app.ui;

public final class BufferedSubscriber3<T> implements ReactiveObserver<T> {

    /**
     * Written before done in the error branch, so a drain that sees done also sees the failure.
     */
    public Throwable error;
    /**
     * Volatile so that the coordinator's drain, running on another thread, sees completion without
     * locking.
     */
    public volatile boolean done;
    public final EqualsCoordinator<T> coordinator;
    /**
     * This source's slot in the coordinator's subscription set.
     */
    public final int index;
    public final SpscQueue2<T> queue;

    public BufferedSubscriber3(EqualsCoordinator<T> coordinator, int index, int capacity) {
        this.coordinator = coordinator;
        this.index = index;
        this.queue = new SpscQueue2<>(capacity);
    }

    // Routes each call by its id modulo the dispatch key.
    public Object dispatch(int id, Object... args) {
        switch (id % (0xbe4e639f ^ DispatchKey.mask())) {
            case 6890:
                done = true;
                this.coordinator.drain();
                break;
            case 7017:
                error = (Throwable) args[0];
                this.done = true;
                coordinator.drain();
                break;
            case 7167:
                {
                    T item = (T) args[0];
                    // The item is queued before drain is called, so the drain can already find it.
                    queue.offer(item);
                    coordinator.drain();
                    break;
                }
            case 7372:
                {
                    SubscriptionHandle subscription = (SubscriptionHandle) args[0];
                    // No drain here, because a subscription carries no data to deliver.
                    coordinator.subscriptionSet.setSubscription(index, subscription);
                    break;
                }
            default:
                return null;
        }

        return null;
    }

    @Override
    public void onComplete() {
        dispatch(900848);
    }

    @Override
    public void onError(Throwable e) {
        dispatch(545841, e);
    }

    @Override
    public void onNext(T object) {
        dispatch(31659, object);
    }

    @Override
    public void onSubscribe(SubscriptionHandle subscription) {
        dispatch(631918, subscription);
    }

    public Object invokeDispatch(int id, Object... args) {
        return dispatch(id, args);
    }
}
