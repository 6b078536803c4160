package app.ui;

import java.util.concurrent.Flow;

/**
 * An adapter that bridges {@link java.util.concurrent.Flow.Subscriber} from the Flow API
 * to an internal {@link ValueObserver}.
 *
 * @param <T> the type of elements emitted by the flow
 */
public final class FlowSubscriberAdapter<T> implements Flow.Subscriber<T> {

    /**
     * The observer that receives notifications from this subscriber.
     */
    public final ValueObserver<? super T> delegate;

    /**
     * Creates a new {@link FlowSubscriberAdapter} with the given {@link ValueObserver}.
     *
     * @param delegate the observer to forward flow events to
     */
    public FlowSubscriberAdapter(final ValueObserver<? super T> delegate) {
        this.delegate = delegate;
    }

    /**
     * Notifies the internal observer that the flow has completed.
     */
    @Override
    public void onComplete() {
        delegate.onComplete();
    }

    /**
     * Notifies the internal observer of an error.
     *
     * @param throwable the error that occurred
     */
    @Override
    public void onError(final Throwable throwable) {
        delegate.onError(throwable);
    }

    /**
     * Notifies the internal observer of the next item emitted by the flow.
     *
     * @param item the emitted item
     */
    @Override
    public void onNext(final T item) {
        delegate.onNext(item);
    }

    /**
     * Notifies the internal observer that a subscription has been established.
     *
     * @param subscription the subscription for requesting items from the flow
     */
    @Override
    public void onSubscribe(Flow.Subscription subscription) {
        delegate.onSubscribe(subscription == null ? null : new SubscriptionWrapper(subscription));
    }
}
