/*
 * Observer that relays success, error and completion directly to a downstream observer. It keeps
 * its own upstream subscription handle in the AtomicReference it extends. Every event goes through
 * one switch on an operation code.
 */
package app.ui;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Extending AtomicReference makes this object itself the slot that DisposableHelper.setOnce writes
 * the handle into.
 */
public final class ForwardingSingleObserver<T> extends AtomicReference<SubscriptionHandle>
        implements ResultObserver10<T> {

    public static final long serialVersionUID = 8663801314800248617L;
    public final ResultObserver10<? super T> downstream;

    public ForwardingSingleObserver(ResultObserver10<? super T> downstream) {
        this.downstream = downstream;
    }

    private Object dispatchEvent(int code, Object... args) {
        // Operation codes are reduced by the runtime dispatch key.
        switch (code % (0xbe4e639f ^ DispatchKey.get())) {
            case 6890:
                downstream.onComplete();
                break;
            case 7017:
                downstream.onError((Throwable) args[0]);
                break;
            case 7372:
                // The upstream handle is kept here, not passed on, so this class never calls
                // onSubscribe downstream.
                DisposableHelper.setOnce(this, (SubscriptionHandle) args[0]);
                break;
            case 7383:
                // The cast to T is unchecked and erased, so a value of the wrong type fails only
                // where downstream uses it.
                downstream.onSuccess((T) args[0]);
                break;
            default:
                return null;
        }
        return null;
    }

    @Override
    public void onSubscribe(SubscriptionHandle d) {
        dispatchEvent(766624, d);
    }

    @Override
    public void onSuccess(T value) {
        dispatchEvent(44121, value);
    }

    @Override
    public void onError(Throwable e) {
        dispatchEvent(264183, e);
    }

    @Override
    public void onComplete() {
        dispatchEvent(325286);
    }

    @Override
    public Object dispatch(int code, Object... args) {
        return dispatchEvent(code, args);
    }
}
