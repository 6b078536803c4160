/*
 * Forwards at most one terminal signal to a downstream observer while tracking its own upstream
 * handle in a CompositeDisposable. onSubscribe has to come first, because it records upstream and
 * adds it to the composite. The first success, error or completion to win the compare-and-set on
 * the once flag removes upstream from the composite, disposes the composite and then signals
 * downstream.
 */
package app.ui;

import java.util.concurrent.atomic.AtomicBoolean;

public final class SingleObserverWrapper3<T> implements ResultObserver10<T> {

    public SingleObserverWrapper3(ResultObserver10<? super T> $downstream, CompositeDisposable $composite, AtomicBoolean $once) {
        this.downstream = $downstream;
        this.composite = $composite;
        this.once = $once;
    }

    @Override
    public void onSubscribe(SubscriptionHandle d) {
        this.handle(31864, d);
    }

    @Override
    public void onSuccess(T t) {
        this.handle(472731, t);
    }

    @Override
    public void onError(Throwable e) {
        this.handle(643809, e);
    }

    @Override
    public void onComplete() {
        this.handle(533468);
    }

    private Object handle(int op, Object... args) {
        // The opcode is reduced by a runtime dispatch key to select the case.
        switch (op % (0xbe4e639f ^ DispatchKey.value())) {
            case 6890:
                // compareAndSet lets only the first caller through, even across threads. When the
                // same once flag is given to several wrappers, only one of them can forward a
                // signal.
                if (this.once.compareAndSet(false, true)) {
                    this.composite.remove(this.upstream);
                    this.composite.dispose();
                    this.downstream.onComplete();
                }
                break;
            case 7017:
                if (this.once.compareAndSet(false, true)) {
                    this.composite.remove(this.upstream);
                    this.composite.dispose();
                    this.downstream.onError((Throwable) args[0]);
                } else {
                    // An error that arrives after the flag is set can't go downstream, so it is
                    // passed to PenDispatcher.reportThrowable. A late success or completion is
                    // simply ignored.
                    PenDispatcher.reportThrowable((Throwable) args[0]);
                }
                break;
            case 7372:
                this.upstream = (SubscriptionHandle) args[0];
                this.composite.add(this.upstream);
                break;
            case 7383:
                if (this.once.compareAndSet(false, true)) {
                    this.composite.remove(this.upstream);
                    this.composite.dispose();
                    this.downstream.onSuccess((T) args[0]);
                }
                break;
        }
        return null;
    }

    @Override
    public final Object dispatch(int op, Object... args) {
        return handle(op, args);
    }

    public final CompositeDisposable composite;

    public final ResultObserver10<? super T> downstream;

    public SubscriptionHandle upstream;

    public final AtomicBoolean once;
}
