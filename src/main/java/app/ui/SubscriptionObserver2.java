/*
 * A completable observer that stores each incoming SubscriptionHandle into a shared reference
 * through DisposableHelper.replace and passes onError and onComplete straight to the downstream
 * observer. Each callback goes through run, which acts only when the selector's remainder modulo a
 * value from RandomSource.nextInt3() is the matching case.
 */
package app.ui;

import java.util.concurrent.atomic.AtomicReference;

public final class SubscriptionObserver2 implements CompletableObserver {

    public final AtomicReference<SubscriptionHandle> target;

    public final CompletableObserver downstream;

    public SubscriptionObserver2(AtomicReference<SubscriptionHandle> target, CompletableObserver observer) {
        this.target = target;
        this.downstream = observer;
    }

    @Override
    public void onSubscribe(SubscriptionHandle d) {
        run(864592, d);
    }

    @Override
    public void onError(Throwable e) {
        run(1145895, e);
    }

    @Override
    public void onComplete() {
        run(1072292);
    }

    private Object run(int selector, Object... args) {
        switch (selector % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 7372: {
                SubscriptionHandle d = (SubscriptionHandle) args[0];
                // The target reference comes from the constructor's caller; the terminal events
                // below never touch it.
                DisposableHelper.replace(this.target, d);
                return null;
            }
            case 7017: {
                Throwable e = (Throwable) args[0];
                downstream.onError(e);
                return null;
            }
            case 6890:
                downstream.onComplete();
                return null;
        }
        return null;
    }

    @Override
    public Object dispatch(int selector, Object... args) {
        return run(selector, args);
    }
}
