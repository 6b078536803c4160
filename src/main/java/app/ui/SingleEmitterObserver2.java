/*
 * An inner observer that passes a single source's events into the parent ValueEmitter. It holds
 * its own subscription handle as the AtomicReference value and hands a success to innerSuccess. On
 * completion it sets the parent's state to 2 and drains, and errors are first added to the
 * parent's error container. Each public callback reaches handleEvent with its own fixed key.
 */
package app.ui;

import java.util.concurrent.atomic.AtomicReference;

public final class SingleEmitterObserver2<T> extends AtomicReference<SubscriptionHandle> implements ResultObserver10<T> {
    public static final long serialVersionUID = -2935427570954647017L;
    public final ValueEmitter<T> upstream;

    public SingleEmitterObserver2(ValueEmitter<T> upstream) {
        this.upstream = upstream;
    }

    private Object handleEvent(int _ks, final Object... args) {
        switch (_ks % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 6890: {
                // The state is stored before drain, so the drain pass that follows runs after the
                // new value is in place.
                upstream.state = 2;
                upstream.drain();
                break;
            }
            case 7017: {
                Throwable e = (Throwable) args[0];
                // once the error is recorded, cancel the subscription and let the parent drain
                if (ExceptionHelper2.addThrowable(upstream.errors, e)) {
                    SubscriptionHelper2.cancel(upstream.subscription);
                    upstream.drain();
                    break;
                }
                // When addThrowable returns false, the error is not kept by the parent. It goes to
                // the global reporter instead, and the parent's subscription is not cancelled.
                PenDispatcher.reportThrowable(e);
                break;
            }
            case 7372: {
                SubscriptionHandle s = (SubscriptionHandle) args[0];
                // setOnce stores the handle into this AtomicReference, and that helper decides
                // what happens when a handle is already present.
                DisposableHelper.setOnce(this, s);
                break;
            }
            case 7383: {
                T value = (T) args[0];
                upstream.innerSuccess(value);
                break;
            }
        }
        return null;
    }

    @Override
    public void onComplete() {
        handleEvent(1109030);
    }

    @Override
    public void onError(Throwable t) {
        handleEvent(741777, t);
    }

    @Override
    public void onSubscribe(SubscriptionHandle s) {
        handleEvent(791116, s);
    }

    @Override
    public void onSuccess(T value) {
        handleEvent(399255, value);
    }

    @Override
    public Object dispatch(int _ks, final Object... args) {
        return handleEvent(_ks, args);
    }
}
