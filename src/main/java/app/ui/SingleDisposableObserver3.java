/*
 * Relays completion, error and success callbacks unchanged to the downstream observer, and records
 * each subscription handle in an AtomicReference supplied by the creator. Every callback passes a
 * fixed code to handle, which picks its case by remainder. Codes without a case do nothing.
 */
package app.ui;

import java.util.concurrent.atomic.AtomicReference;

public final class SingleDisposableObserver3<R> implements ResultObserver10<R> {
    public final ResultObserver10<? super R> downstream;
    public final AtomicReference<SubscriptionHandle> upstream;

    public SingleDisposableObserver3(AtomicReference<SubscriptionHandle> atomicReference, ResultObserver10<? super R> singleObserver10) {
        this.upstream = atomicReference;
        this.downstream = singleObserver10;
    }

    // the remainder of the call code picks the callback
    private Object handle(int i, Object... args) {
        switch (i % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 6890:
                this.downstream.onComplete();
                return null;
            case 7017:
                this.downstream.onError((Throwable) args[0]);
                return null;
            case 7372:
                // The handle is not passed downstream; it goes only into the shared reference,
                // through DisposableReferences.replace.
                DisposableReferences.replace(this.upstream, (SubscriptionHandle) args[0]);
                return null;
            case 7383:
                this.downstream.onSuccess((R) args[0]);
                return null;
            default:
                return null;
        }
    }

    @Override
    public void onComplete() {
        handle(876356);
    }

    @Override
    public void onError(Throwable error) {
        handle(141723, error);
    }

    @Override
    public void onSubscribe(SubscriptionHandle subscriptionHandle) {
        handle(1182988, subscriptionHandle);
    }

    @Override
    public void onSuccess(R r) {
        handle(876849, r);
    }

    @Override
    public Object dispatch(int i, Object... d) {
        return handle(i, d);
    }
}
