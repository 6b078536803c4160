/*
 * Inner observer that signals its parent UpstreamSource. Success and completion both ask the
 * parent to drain, while an error disposes the parent before passing the error downstream. It
 * keeps its own subscription as this AtomicReference's value, set through setOnce in onSubscribe.
 */
package app.ui;

import java.util.concurrent.atomic.AtomicReference;

public final class ResumeObserver<T, U> extends AtomicReference<SubscriptionHandle> implements ResultObserver10<Object> {

    public static final long SERIAL_ID = 8663801314800248617L;
    public final UpstreamSource<T, U> parent;

    public ResumeObserver(UpstreamSource<T, U> parent) {
        this.parent = parent;
    }

    private Object route(int switchKey, Object... args) {
        switch (switchKey % (0xbe4e639f ^ KeyRandom.nextInt())) {
            case 6890: {
                parent.drain();
                return null;
            }
            case 7017: {
                Throwable t = (Throwable) args[0];
                UpstreamSource<T, U> p = parent;
                // Only when dispose reports success does the error go downstream; otherwise it is
                // reported through PenDispatcher.reportThrowable instead of being delivered.
                if (DisposableHelper.dispose(p)) {
                    p.downstream.onError(t);
                } else {
                    PenDispatcher.reportThrowable(t);
                }
                return null;
            }
            case 7372: {
                SubscriptionHandle subscription = (SubscriptionHandle) args[0];
                DisposableHelper.setOnce(this, (SubscriptionHandle) subscription);
                return null;
            }
            case 7383: {
                // The value is ignored; any value just triggers drain, the same as completion.
                Object value = args[0];
                parent.drain();
                return null;
            }
            default:
                return null;
        }
    }

    @Override
    public void onComplete() {
        // With the divisor of 12,246, 570206 leaves 6890; onError's 349905 leaves 7017,
        // onSubscribe's 876838 leaves 7372 and onSuccess's 350271 leaves 7383.
        route(570206);
    }

    @Override
    public void onError(Throwable t) {
        route(349905, t);
    }

    @Override
    public void onSubscribe(SubscriptionHandle s) {
        route(876838, s);
    }

    @Override
    public void onSuccess(Object value) {
        route(350271, value);
    }

    @Override
    public Object dispatch(int switchKey, Object... args) {
        return route(switchKey, args);
    }
}
