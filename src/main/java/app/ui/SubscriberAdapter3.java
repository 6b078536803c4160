/*
 * Relays the four reactive signals from an upstream source into a ConnectionSubject. Each callback
 * maps to one case of handleEvent. Completion, errors and items go straight to the observer. The
 * subscription handle is not passed on; it is stored in the upstream AtomicReference shared with
 * whoever built the adapter.
 */
package app.ui;

import java.util.concurrent.atomic.AtomicReference;

public final class SubscriberAdapter3<T, R> implements ReactiveObserver<T> {
    public final ConnectionSubject<T> observer;
    /**
     * Reference shared with the constructor's caller; onSubscribe places the upstream handle here.
     */
    public final AtomicReference<SubscriptionHandle> upstream;

    public SubscriberAdapter3(ConnectionSubject<T> observer, AtomicReference<SubscriptionHandle> upstream) {
        this.observer = observer;
        this.upstream = upstream;
    }

    // The selector is reduced by a runtime key to pick the case.
    private Object handleEvent(int selector, Object... args) {
        switch (selector % (0xBE4E639F ^ RandomSource.nextInt3())) { case 6890: {
            {
                    // onComplete passes no arguments, so this case reads nothing from args.
                    this.observer.onComplete();
                    return null;
                }
            }
            case 7017: {
            Object value = (Object) args[0];
            {
                    // A null error passes the cast and reaches the observer as is.
                    Throwable error = (Throwable) value;
                    this.observer.onError(error);
                    return null;
                }
            }
            case 7167: {
            Object value = (Object) args[0];
            {
                    T t = (T) value;
                    this.observer.onNext(t);
                    return null;
                }
            }
            case 7372: {
            Object value = (Object) args[0];
            {
                    SubscriptionHandle subscriptionHandle = (SubscriptionHandle) value;
                    // The observer never gets onSubscribe from this adapter. The handle goes only
                    // to DisposableHelper.setOnce, together with the shared reference.
                    DisposableHelper.setOnce(this.upstream, subscriptionHandle);
                    return null;
                }
            }
            default: return null; }
    }

    @Override
    public void onComplete() {
        handleEvent(815126);
    }

    @Override
    public void onError(Throwable error) {
        handleEvent(313167, error);
    }

    @Override
    public void onNext(T t) {
        handleEvent(1207275, t);
    }

    @Override
    public void onSubscribe(SubscriptionHandle subscriptionHandle) {
        handleEvent(987052, subscriptionHandle);
    }

    @Override
    public Object dispatch(int selector, Object... args) {
        return handleEvent(selector, args);
    }
}
