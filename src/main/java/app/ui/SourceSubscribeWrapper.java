/*
 * Connects an observer to two sources through one QueueSubscriber. When subscribeActual runs, the
 * observer first gets the subscriber as its subscription, then the upstream source subscribes the
 * subscriber, and finally the other source receives the subscriber's consumer. Ids that match no
 * case, chosen from the id modulo a mask built from RandomSource.getFlagValue, go to the parent's
 * dispatch.
 */
package app.ui;

/**
 * Subscribes the observer to the upstream source and passes the subscriber's consumer to the other source.
 */
public final class SourceSubscribeWrapper<T> extends AbstractSourceObservable<T, T> {
    public final SubscribableSource2<? extends T> source;

    public SourceSubscribeWrapper(ObservableSource6<T> source, SubscribableSource2<? extends T> other) {
        super(source);
        this.source = other;
    }

    private Object subscribeInternal(int id, Object... in) {
        int selector = id % (0xbe4e639f ^ RandomSource.getFlagValue());
        switch (selector) {
            case 221: {
                ValueObserver observer = (ValueObserver) in[0];
                QueueSubscriber subscriber = new QueueSubscriber<>(observer);
                // onSubscribe comes first, so the observer holds its subscription before either
                // source is subscribed.
                observer.onSubscribe(subscriber);
                this.upstream.subscribeObserver(subscriber);
                // The other source gets only the subscriber's consumer, not the subscriber itself.
                this.source.subscribe(subscriber.consumer);
                return null;
            }
            default: {
                return super.dispatch(selector, in);
            }
        }
    }

    @Override
    public Object dispatch(int id, Object... in) {
        return subscribeInternal(id, in);
    }

    @Override
    public void subscribeActual(ValueObserver<? super T> valueObserver) {
        subscribeInternal(783965, valueObserver);
    }
}
