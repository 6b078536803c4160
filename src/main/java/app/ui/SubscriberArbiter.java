/*
 * Sits between an upstream FlowSubscription and a downstream ValueObserver. It forwards items,
 * errors and completion through SerializedEmitter, which receives this object's inherited integer
 * and errorRef as shared state. Demand and the subscription both go through the upstream and
 * requested pair. A separate canceller subscriber is cancelled on error, completion and
 * cancellation.
 */
package app.ui;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

/**
 * The inherited AtomicInteger is the state passed as this to every SerializedEmitter call.
 */
public final class SubscriberArbiter<T> extends AtomicInteger implements ValueFilter<T>, FlowSubscription {
    public final ValueObserver<? super T> downstream;
    public final AtomicReference<FlowSubscription> upstream;
    public final AtomicLong requested;
    public final CancellableSubscriber7 canceller;
    public final TerminatedReference errorRef;

    /**
     * Volatile because the try path reads it, and that path forwards items only while it is true.
     */
    public volatile boolean done;

    public SubscriberArbiter(final ValueObserver<? super T> downstream) {
        this.downstream = downstream;
        this.upstream = new AtomicReference<FlowSubscription>();
        this.requested = new AtomicLong();
        this.canceller = new CancellableSubscriber7(this);
        this.errorRef = new TerminatedReference();
    }

    @Override
    public void request(final long n) {
        dispatch(534890, n);
    }

    public Object dispatch(int op, final Object... args) {
        // An op whose remainder matches no case returns null.
        switch (op % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 989: {
                // Cancels both the upstream and the canceller.
                SubscriptionHelper2.cancel(upstream);
                SubscriptionHelper2.cancel(canceller);
                return null;
            }
            case 7017: {
                final Throwable e = (Throwable) args[0];
                SubscriptionHelper2.cancel(canceller);
                SerializedEmitter.emitError(downstream, e, this, errorRef);
                return null;
            }
            case 8312: {
                final long n = (Long) args[0];
                // Uses the same upstream and requested pair as the subscription case, so both
                // helpers share one demand counter.
                SubscriptionHelper2.deferredRequest(upstream, requested, n);
                return null;
            }
            case 6890: {
                SubscriptionHelper2.cancel(canceller);
                SerializedEmitter.emitComplete(downstream, this, errorRef);
                return null;
            }
            case 7371:
                final FlowSubscription s = (FlowSubscription) args[0];
                SubscriptionHelper2.deferredSetOnce(upstream, requested, s);
                return null;
            case 7167: {
                // a dropped item is replaced by requesting one more
                if (!tryOnNext((T) args[0])) {
                    // upstream.get() is non-null only after the subscription has been stored, so
                    // this path requires that order.
                    upstream.get().request(1L);
                }
                return null;
            }
            case 10749: {
                final Object t = args[0];
                if (done) {
                    SerializedEmitter.emitNext(downstream, t, this, errorRef);
                    // true means the item went downstream; false makes the plain item path ask
                    // upstream for one more.
                    return true;
                }
                return false;
            }
        }

        return null;
    }

    @Override
    public void onSubscribe(final FlowSubscription s) {
        dispatch(521703, s);
    }

    @Override
    public void onNext(final T t) {
        dispatch(411285, t);
    }

    @Override
    public void onError(final Throwable e) {
        dispatch(166215, e);
    }

    @Override
    public boolean tryOnNext(final T t) {
        return (Boolean) dispatch(953691, t);
    }

    @Override
    public void onComplete() {
        dispatch(1035554);
    }

    @Override
    public void cancel() {
        dispatch(943931);
    }

    public Object invoke(final int i, final Object... args) {
        return dispatch(i, args);
    }
}
