/*
 * Inner observer for a TakeUntilObserver parent, keeping its own subscription in the
 * AtomicReference it extends and setting it once on onSubscribe. A success value and a completion
 * both end the parent through innerComplete, and the value is discarded. An error first disposes
 * the parent and is then either forwarded downstream or reported globally.
 */
package app.ui;

import java.util.concurrent.atomic.AtomicReference;

import app.ui.DisposableHelper;

public final class SingleDisposableObserver<U>
extends AtomicReference<SubscriptionHandle>
implements ResultObserver10<U> {
    public static final long SERIAL_VERSION_ID = -1266041316834525931L;
    public final TakeUntilObserver<?, U> parent;

    public SingleDisposableObserver(TakeUntilObserver<?, U> takeUntilObserver) {
        this.parent = takeUntilObserver;
    }

    private Object quickDispatch(int n, Object ... objectArray) {
        TakeUntilObserver<?, U> takeUntilObserver;
        switch (n % (0xBE4E639F ^ RandomSource.nextInt3())) {
            case 7017: {
                Throwable throwable = (Throwable)objectArray[0];
                takeUntilObserver = this.parent;
                // If disposing the parent reports false, the error goes to
                // PenDispatcher.reportThrowable rather than downstream, so within this method the
                // downstream onError is reached only after a successful dispose.
                if (!DisposableHelper.dispose(takeUntilObserver)) {
                    PenDispatcher.reportThrowable(throwable);
                    break;
                }
                takeUntilObserver.downstream.onError(throwable);
                break;
            }
            case 6890: {
                this.parent.innerComplete();
                break;
            }
            case 7383: {
                U u = (U)objectArray[0];
                this.parent.innerComplete();
                break;
            }
            case 7372: {
                SubscriptionHandle subscriptionHandle = (SubscriptionHandle)objectArray[0];
                // setOnce stores the handle in this reference, and how a second handle is treated
                // is left to DisposableHelper.
                DisposableHelper.setOnce(this, subscriptionHandle);
                break;
            }
        }
        return null;
    }

    @Override
    public void onComplete() {
        this.quickDispatch(251810, new Object[0]);
    }

    @Override
    public void onError(Throwable throwable) {
        this.quickDispatch(92739, throwable);
    }

    @Override
    public void onSubscribe(SubscriptionHandle subscriptionHandle) {
        this.quickDispatch(1109512, subscriptionHandle);
    }

    @Override
    public void onSuccess(Object object) {
        this.quickDispatch(1085031, object);
    }

    @Override
    public Object dispatch(int n, Object ... objectArray) {
        return this.quickDispatch(n, objectArray);
    }
}
