package app.ui;

/**
 * Extends {@link SingleObserverBase} and implements {@link ResultObserver10}.
 *
 * @param <T> The type of the observed stream
 */
public final class SingleConsumer<T> extends SingleObserverBase<T> implements ResultObserver10<T> {
    /** The upstream {@link SubscriptionHandle}. */
    public SubscriptionHandle upstream;

    /**
     * Constructs a SingleConsumer with the specified downstream.
     *
     * @param downstream the {@link ReactiveObserver} to receive events
     */
    public SingleConsumer(ReactiveObserver<? super T> downstream) {
        super(downstream);
    }

    /**
     * Disposes the upstream subscription.
     */
    @Override
    public void dispose() {
        super.dispose();
        upstream.dispose();
    }

    /**
     * Called on receiving the subscription.
     * If the subscription is valid, stores it and notifies the downstream observer.
     *
     * @param u the upstream {@link SubscriptionHandle}
     */
    @Override
    public void onSubscribe(SubscriptionHandle u) {
        if (UpstreamValidator.validate(this.upstream, u)) {
            this.upstream = u;
            downstream.onSubscribe(this);
        }
    }

    /**
     * Called on receiving successful completion data.
     *
     * @param t the data item
     */
    @Override
    public void onSuccess(T t) {
        completeWithValue(t);
    }

    /**
     * Called on encountering an error.
     *
     * @param t the error {@link Throwable}
     */
    @Override
    public void onError(Throwable t) {
        handleError(t);
    }

    /**
     * Called on completion of the observed stream.
     */
    @Override
    public void onComplete() {
        handleComplete();
    }
}
