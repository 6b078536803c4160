/*
 * Holds back the newest items of a flow in itself, an ArrayDeque sized to a fixed capacity, and
 * forwards only older ones to a ValueObserver. Terminal events, request and cancel pass straight
 * through, and dispatch returns null for any code.
 */
package app.ui;

import java.util.ArrayDeque;

public final class OverflowBufferSubscriber<T> extends ArrayDeque<T> implements OnboardingAlertsObserver<T>, FlowSubscription {
    public static final long serialVersionUID = -3807491841935125653L;
    public final int capacity;
    public final ValueObserver<? super T> downstream;
    public FlowSubscription upstream;

    @Override
    public void cancel() {
        this.upstream.cancel();
    }

    @Override
    public void onComplete() {
        this.downstream.onComplete();
    }

    @Override
    public void onError(Throwable th) {
        this.downstream.onError(th);
    }

    @Override
    public void onNext(T t) {
        // Once the deque holds capacity items, each new item pushes the oldest one downstream;
        // before that, the held item is made up for by requesting one more from upstream. With
        // capacity 2 and items a, b, c, d, only a and b are forwarded, while c and d stay in the
        // deque, which onComplete does not flush.
        if (this.capacity == size()) {
            this.downstream.onNext(poll());
        } else {
            this.upstream.request(1);
        }
        offer(t);
    }

    @Override
    public void onSubscribe(FlowSubscription flowSubscription) {
        if (SubscriptionHelper2.validate(this.upstream, flowSubscription)) {
            this.upstream = flowSubscription;
            this.downstream.onSubscribe(this);
        }
    }

    @Override
    public void request(long j) {
        this.upstream.request(j);
    }

    public OverflowBufferSubscriber(ValueObserver<? super T> valueObserver, int i) {
        super(i);
        this.downstream = valueObserver;
        this.capacity = i;
    }

    @Override
    public Object dispatch(int code, Object... args) {
        return null;
    }
}
