/*
 * Bridges ValueObserver callbacks to a java.util.concurrent.Flow.Subscriber, passing completion,
 * errors and items straight through. Only the subscription needs conversion: it is wrapped in
 * SubscriptionWrapper2 so the downstream receives a Flow.Subscription. Each override sends its own
 * fixed key through route.
 */
package app.ui;

import java.util.concurrent.Flow;

public final class SubscriberAdapter<T> implements ValueObserver<T> {
    /**
     * The receiver of every forwarded signal; it is fixed at construction.
     */
    public final Flow.Subscriber<? super T> downstream;

    public SubscriberAdapter(Flow.Subscriber<? super T> subscriber) {
        this.downstream = subscriber;
    }

    private Object route(int index, Object... args) {
        switch (index % (0xBE4E639F ^ RandomSource.nextInt3())) {
            case 0x1AEA:
                this.downstream.onComplete();
                return null;
            default:
                return null;
            case 0x1B69:
                Throwable throwable = (Throwable) args[0];
                this.downstream.onError(throwable);
                return null;
            case 0x1CCB:
                FlowSubscription subscription = (FlowSubscription) args[0];
                // A null subscription is passed on as null instead of being wrapped.
                this.downstream.onSubscribe(subscription != null ? new SubscriptionWrapper2(subscription) : null);
                return null;
            case 0x1BFF:
                // The cast to T is unchecked, so items are handed on as received, with no type
                // check at this point.
                this.downstream.onNext((T) args[0]);
                return null;
        }
    }

    @Override
    public void onComplete() {
        this.route(0x46724);
    }

    @Override
    public void onError(Throwable throwable) {
        this.route(0xF3E1F, throwable);
    }

    @Override
    public void onNext(T t) {
        this.route(0x2E989, t);
    }

    @Override
    public void onSubscribe(FlowSubscription subscription) {
        this.route(0x2EA55, subscription);
    }

    @Override
    public Object dispatch(int index, Object... args) {
        return this.route(index, args);
    }
}
