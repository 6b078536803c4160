package app.ui;

/**
 * Subscriber that passes items downstream until the predicate matches one, then completes.
 */
public final class FilterSubscriber6<T> implements OnboardingAlertsObserver<T>, FlowSubscription {
    /**
     * Downstream subscriber.
     */
    public final ValueObserver<? super T> downstream;
    /**
     * Predicate that ends the stream once it matches an item.
     */
    public final ItemPredicate<? super T> predicate;
    /**
     * Upstream subscription.
     */
    public FlowSubscription upstream;
    /**
     * Flag indicating that this Subscriber is done.
     */
    public boolean done;

    /**
     * Constructor.
     *
     * @param actual downstream subscriber
     * @param predicate predicate that ends the stream
     */
    public FilterSubscriber6(ValueObserver<? super T> actual, ItemPredicate<? super T> predicate) {
        downstream = actual;
        this.predicate = predicate;
    }

    @Override
    public void onSubscribe(FlowSubscription subscription) {
        if (SubscriptionHelper2.validate(upstream, subscription)) {
            upstream = subscription;
            downstream.onSubscribe(this);
        }
    }

    @Override
    public void onNext(T item) {
        if (done) {
            return;
        }

        downstream.onNext(item);

        boolean b;

        try {
            b = predicate.test(item);
        } catch (Throwable ex) {
            UnexpectedExceptions.throwIfFatal(ex);
            upstream.cancel();
            onError(ex);
            return;
        }

        if (b) {
            done = true;

            upstream.cancel();

            downstream.onComplete();
        }
    }

    @Override
    public void onError(Throwable throwable) {
        if (!done) {
            done = true;
            downstream.onError(throwable);
        } else {
            PenDispatcher.reportThrowable(throwable);
        }
    }

    @Override
    public void onComplete() {
        if (!done) {
            done = true;
            downstream.onComplete();
        }
    }

    @Override
    public void request(long n) {
        upstream.request(n);
    }

    @Override
    public void cancel() {
        upstream.cancel();
    }

    @Override
    public Object dispatch(int code, Object... args) {
        return null;
    }
}
