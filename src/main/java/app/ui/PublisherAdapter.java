/*
 * Lets a java.util.concurrent.Flow.Publisher be used as a Source3 by wrapping each ValueObserver
 * in a FlowSubscriberAdapter before subscribing it.
 */
package app.ui;

import java.util.concurrent.Flow;

public final class PublisherAdapter<T> implements Source3<T> {
    /**
     * Every subscribe call goes to this same publisher, so it may receive many subscribers.
     */
    public final Flow.Publisher<? extends T> publisher;

    public PublisherAdapter(Flow.Publisher<? extends T> publisher) {
        this.publisher = publisher;
    }

    @Override // app.ui.Source3
    public void subscribe(ValueObserver<? super T> valueObserver) {
        dispatchSubscribe(9433, valueObserver);
    }

    @Override // app.ui.Source3
    public Object dispatch(final int _methodId, Object... args) {
        return dispatchSubscribe(_methodId, args);
    }

    // Subscribes the observer to the publisher through an adapter.
    private Object dispatchSubscribe(final int flags, Object... args) {
        switch (flags % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 9433:
                ValueObserver<? super T> valueObserver = (ValueObserver) args[0];
                // A null observer is not wrapped: null is handed straight to the publisher, whose
                // subscribe decides what follows.
                Flow.Subscriber it = valueObserver == null ? null : new FlowSubscriberAdapter<>(valueObserver);
                this.publisher.subscribe(it);
                return null;
            default:
                return null;
        }
    }
}
