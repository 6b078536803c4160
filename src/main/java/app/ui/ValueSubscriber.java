/*
 * Subscribes to a flow and relays a single outcome to a single-result observer. The atomic
 * reference itself holds the upstream subscription. onSubscribe stores it with unbounded demand.
 * onNext cancels it on the first item and then completes. onComplete reports the stored error,
 * else the stored value, else plain completion, and onError forwards the error, combined with any
 * stored one.
 */
package app.ui;

import java.util.concurrent.atomic.AtomicReference;

public final class ValueSubscriber<T> extends AtomicReference<FlowSubscription> implements OnboardingAlertsObserver<Object> {
    /**
     * Public and never assigned in this class; if it is non-null when onComplete runs, it is
     * delivered as a success.
     */
    public T value;
    /**
     * Checked before value in onComplete, so a stored error takes precedence over a stored value.
     */
    public Throwable error;
    public final ResultObserver10<? super T> observer;

    public ValueSubscriber(ResultObserver10<? super T> observer) {
        this.observer = observer;
    }

    private Object dispatchEvent(int i, Object... objArr) {
        switch (i % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 6890: {
                // Order matters here: error first, then value, then empty completion, and exactly
                // one observer method is called.
                Throwable storedError = error;
                if (storedError != null) {
                    observer.onError(storedError);
                    break;
                }
                T storedValue = value;
                if (storedValue != null) {
                    observer.onSuccess(storedValue);
                    break;
                }
                observer.onComplete();
                break;
            }
            case 7017: {
                Throwable th = (Throwable) objArr[0];
                Throwable storedError = error;
                if (storedError == null) {
                    observer.onError(th);
                    break;
                }
                // Keeps both errors, the stored one first, rather than dropping either.
                observer.onError(new CombinedException(storedError, th));
                break;
            }
            case 7167: {
                Object item = objArr[0];
                FlowSubscription current = get();
                SubscriptionState cancelled = SubscriptionState.CANCELLED;
                // The first item cancels the upstream and completes.
                if (current != cancelled) {
                    // The state is marked cancelled before the upstream is cancelled, so any later
                    // item sees CANCELLED and is ignored.
                    lazySet(cancelled);
                    current.cancel();
                    // Completes through onComplete, so a stored error or value still decides the
                    // outcome.
                    onComplete();
                }
                break;
            }
            case 7371: {
                // Stores the subscription through SubscriptionState.setOnce with a request of
                // Long.MAX_VALUE, an unbounded demand.
                SubscriptionState.setOnce(this, (FlowSubscription) objArr[0], Long.MAX_VALUE);
                break;
            }
            default:
                return null;
        }
        return null;
    }

    @Override
    public void onComplete() {
        dispatchEvent(496730);
    }

    @Override
    public void onError(Throwable th) {
        // Unlike the other callbacks, this one passes 7017 directly as its id.
        dispatchEvent(7017, th);
    }

    @Override
    public void onNext(Object t) {
        dispatchEvent(986847, t);
    }

    @Override
    public void onSubscribe(FlowSubscription subscription) {
        dispatchEvent(338013, subscription);
    }

    @Override
    public Object dispatch(int i, Object... objArr) {
        return dispatchEvent(i, objArr);
    }
}
