/*
 * Relays a single success, error or completion to a downstream observer. The atomic value holds
 * this observer's own upstream handle, and a second SubscriptionObserver is built around this
 * instance. The success, error and complete cases cancel that other observer and then swap the
 * reference to DisposableHelper.DISPOSED. A signal goes downstream only when that swap found
 * another value, so only the first terminal call is forwarded. A later error is handed to
 * PenDispatcher.reportThrowable instead. Every public method reaches dispatchInternal with a fixed
 * selector, reduced modulo a divisor computed at run time.
 */
package app.ui;

import java.util.concurrent.atomic.AtomicReference;

public final class AtomicDisposableObserver2<T, U> extends AtomicReference<SubscriptionHandle> implements ResultObserver10<T>, SubscriptionHandle {

    public static final long serialVersionUID = -2187421758664251153L;

    /**
     * Receives at most one terminal signal from the cases that gate on getAndSet.
     */
    public final ResultObserver10<? super T> downstream;

    
    private Object dispatchInternal(int selector, Object... args) {
        switch (selector % (0xbe4e639f ^ RandomSource.nextInt3())) {
            // Completes downstream only when DisposableHelper.dispose reports success on this
            // reference. Unlike the other terminal cases, it leaves otherObserver untouched.
            case 1: {
                if (DisposableHelper.dispose(this)) {
                    this.downstream.onComplete();
                }
                return null;
            }
            case 1705: {
                // Disposal releases both the own upstream handle and the other observer.
                DisposableHelper.dispose(this);
                SubscriptionHelper2.cancel(this.otherObserver);
                return null;
            }
            case 5967: {
                return DisposableHelper.isDisposed(get());
            }
            case 6890: {
                SubscriptionHelper2.cancel(this.otherObserver);
                // getAndSet returns the previous value, so a second terminal call already sees
                // DISPOSED and sends nothing.
                if (getAndSet(DisposableHelper.DISPOSED) != DisposableHelper.DISPOSED) {
                    this.downstream.onComplete();
                }
                return null;
            }
            case 7017: {
                SubscriptionHelper2.cancel(this.otherObserver);
                if (getAndSet(DisposableHelper.DISPOSED) != DisposableHelper.DISPOSED) {
                    this.downstream.onError((Throwable) args[0]);
                } else {
                    // The stream has already terminated, so the error goes to the global reporter
                    // rather than to downstream.
                    PenDispatcher.reportThrowable((Throwable) args[0]);
                }
                return null;
            }
            case 7372: {
                // The handle is stored through DisposableHelper.setOnce on this reference. The
                // disposal and terminal cases later overwrite it with DISPOSED.
                DisposableHelper.setOnce(this, (SubscriptionHandle) args[0]);
                return null;
            }
            case 7383: {
                SubscriptionHelper2.cancel(this.otherObserver);
                if (getAndSet(DisposableHelper.DISPOSED) != DisposableHelper.DISPOSED) {
                    this.downstream.onSuccess((T) args[0]);
                }
                return null;
            }
            default: break;
        }
        return null;
    }

    public final SubscriptionObserver<U> otherObserver;

    public AtomicDisposableObserver2(ResultObserver10<? super T> downstream) {
        this.downstream = downstream;
        this.otherObserver = new SubscriptionObserver<>(this);
    }

    public void tryComplete() {
        dispatchInternal(1200109);
    }

    @Override
    public Object dispatch(int combinedKey, Object... args) {
        return dispatchInternal(combinedKey, args);
    }

    @Override
    public void onSubscribe(SubscriptionHandle d) {
        dispatchInternal(325768, d);
    }

    @Override
    public void onSuccess(T value) {
        dispatchInternal(1097277, value);
    }

    @Override
    public void onError(Throwable e) {
        dispatchInternal(411135, e);
    }

    @Override
    public void onComplete() {
        dispatchInternal(227318);
    }

    @Override
    public void dispose() {
        dispatchInternal(638497);
    }

    @Override
    public boolean isDisposed() {
        // The cast unboxes a Boolean, so a null result from an unmatched reduced key would throw
        // NullPointerException.
        return (Boolean) dispatchInternal(606021);
    }
}
