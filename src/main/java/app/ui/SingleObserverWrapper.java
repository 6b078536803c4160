/*
 * Relays success, error and completion to the downstream unchanged and keeps no done flag, so
 * ordering and single delivery depend on the source. Its only state of its own is the shared
 * upstream reference, which lets whoever holds that AtomicReference cancel the subscription made
 * here.
 */
package app.ui;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Forwards events to the downstream observer and stores the upstream
 * disposable once in the shared reference.
 * @param <T>
 */
public final class SingleObserverWrapper<T> implements ResultObserver10<T> {

    public final ResultObserver10<? super T> downstream;
    public final AtomicReference<SubscriptionHandle> upstream;

    public SingleObserverWrapper(ResultObserver10<? super T> downstream, AtomicReference<SubscriptionHandle> upstream) {
        this.downstream = downstream;
        this.upstream = upstream;
    }

    // Routes an operation code to its implementation.
    private Object handle(int code, Object... args) {
        switch (code % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 6890:
                downstream.onComplete();
                break;
            case 7017:
                downstream.onError((Throwable) args[0]);
                break;
            case 7372:
                // Stored through setOnce in the shared reference rather than in a field, so code
                // holding that reference can dispose it.
                DisposableHelper.setOnce(upstream, (SubscriptionHandle) args[0]);
                break;
            case 7383:
                downstream.onSuccess((T) args[0]);
                break;
            default:
                return null;
        }
        return null;
    }

    @Override
    public void onSubscribe(SubscriptionHandle disposable2) {
        handle(876838, disposable2);
    }

    @Override
    public void onSuccess(T t) {
        handle(472731, t);
    }

    @Override
    public void onError(Throwable e) {
        handle(1109157, e);
    }

    @Override
    public void onComplete() {
        handle(80366);
    }

    @Override
    public Object dispatch(int code, Object... args) {
        return handle(code, args);
    }
}
