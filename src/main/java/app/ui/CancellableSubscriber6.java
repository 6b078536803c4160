/*
 * Holds off subscribing to a main single source until another flow signals. The other source's
 * first item or its completion triggers one subscription of source, and a ForwardingObserver
 * relays that result to downstream. An error from the other source goes straight to downstream
 * instead. The done flag limits the main subscription and error delivery to one occurrence. Every
 * callback routes through dispatchState, whose seed-derived key picks the branch.
 */
package app.ui;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Subscribes to {@code source} once the other source emits or completes,
 * and relays the result to the downstream.
 *
 * @param <T> the value type of the main source
 * @param <U> the value type of the other source
 */
public final class CancellableSubscriber6<T, U>
        extends AtomicReference<SubscriptionHandle>
        implements OnboardingAlertsObserver<U>, SubscriptionHandle {

    public static final long serialVersionUID = -8565274649390031272L;

    public final SingleCallback<? super T> downstream;

    public final SubscribableSource2<T> source;

    /**
     * Set by the first terminal signal; after that, completion is ignored and errors go to the
     * global reporter.
     */
    public boolean done;

    /**
     * Subscription to the other source; the item and dispose branches cancel it, so they depend on
     * onSubscribe having stored it first.
     */
    public FlowSubscription subscription;

    public CancellableSubscriber6(SingleCallback<? super T> actual, SubscribableSource2<T> source) {
        this.downstream = actual;
        this.source = source;
    }

    @Override
    public void onSubscribe(FlowSubscription s) {
        dispatchState(1011543, s);
    }

    @Override
    public void onNext(U t) {
        dispatchState(643959, t);
    }

    @Override
    public void onError(Throwable t) {
        dispatchState(1047927, t);
    }

    @Override
    public void onComplete() {
        dispatchState(766142);
    }

    @Override
    public void dispose() {
        dispatchState(773203);
    }

    @Override
    public boolean isDisposed() {
        return (Boolean) dispatchState(152919);
    }

    private Object dispatchState(int seed, Object... args) {
        int key = seed % (0xbe4e639f ^ RandomSource.nextInt3());
        switch (key) {
            case 6890:  // onComplete
                if (done) {
                    return null;
                }
                done = true;
                source.subscribe(new ForwardingObserver<T>(this, downstream));
                return null;
            case 7371: {  // onSubscribe
                FlowSubscription s = (FlowSubscription) args[0];
                // Only a subscription that validate accepts is stored; requesting Long.MAX_VALUE
                // removes demand limits, since only the first signal matters.
                if (SubscriptionHelper2.validate(this.subscription, s)) {
                    this.subscription = s;
                    downstream.onSubscribe(this);
                    s.request(Long.MAX_VALUE);
                }
                return null;
            }
            case 7167: {  // onNext
                Object t = args[0];
                // Any item counts as the trigger: cancel the other source so no more items arrive,
                // then proceed as on completion.
                subscription.cancel();
                onComplete();
                return null;
            }
            case 7017: {  // onError
                Throwable t = (Throwable) args[0];
                if (done) {
                    // Once done is set, downstream can no longer take an error, so
                    // PenDispatcher.reportThrowable receives it.
                    PenDispatcher.reportThrowable(t);
                    return null;
                }
                done = true;
                downstream.onError(t);
                return null;
            }
            case 1705: {  // dispose
                subscription.cancel();
                // Disposes the handle held by this reference, which isDisposed later reads through
                // get().
                DisposableHelper.dispose(this);
                return null;
            }
            case 5967: {  // isDisposed
                return DisposableHelper.isDisposed(get());
            }
        }
        return null;
    }
    @Override
    public Object dispatch(int seed, Object... args) { return dispatchState(seed, args); }
}
