/*
 * Wraps a source so that each subscriber is served by a RetrySubscriber4 built from the stored
 * times count, Throwable predicate and a fresh SubscriptionArbiter. subscribeActual routes through
 * dispatchState. Keys it does not handle fall through to super.dispatch.
 */
package app.ui;

public final class RetryObservable<T> extends AbstractOperator2<T, T> {
    public final ItemPredicate<? super Throwable> predicate;
    public final long times;

    public RetryObservable(ObservableSource6<T> flowable, long times, ItemPredicate<? super Throwable> itemPredicate) {
        super(flowable);
        this.predicate = itemPredicate;
        this.times = times;
    }

    private Object dispatchState(int i, Object... args) {
        int key = i % (0xbe4e639f ^ RandomSource.nextInt3());
        switch (key) {
            case 221:
                ValueObserver valueObserver = (ValueObserver) args[0];
                // One arbiter per subscriber is given to the observer first. The observer thus
                // holds a handle before resubscribe makes the first subscription to source.
                SubscriptionArbiter subscriptionArbiter = new SubscriptionArbiter(false);
                valueObserver.onSubscribe(subscriptionArbiter);
                new RetrySubscriber4<>(valueObserver, this.times, this.predicate, subscriptionArbiter, this.source).resubscribe();
                return null;
            default:
                return super.dispatch(key, args);
        }
    }

    @Override
    public Object dispatch(int i, Object... args) {
        return dispatchState(i, args);
    }

    @Override
    public void subscribeActual(ValueObserver<? super T> valueObserver) {
        dispatchState(649259, valueObserver);
    }
}
