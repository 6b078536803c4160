/*
 * Acts as a completion observer that keeps its upstream handle in the AtomicReference it extends,
 * and marks itself finished by storing the DisposableHelper.DISPOSED sentinel there. Each public
 * method passes a fixed id to dispatchInternal. The branch that runs is that id modulo a mask
 * XORed with RandomSource.nextInt3(), so the mapping is settled at run time. The completion and
 * error branches store the sentinel without disposing the upstream, and the error branch also
 * wraps the throwable and reports it to PenDispatcher.
 */
package app.ui;

import java.util.concurrent.atomic.AtomicReference;

public final class AtomicDisposable2 extends AtomicReference<SubscriptionHandle> implements CompletableObserver, SubscriptionHandle, Handler2 {
    public static final long SERIAL_UID = -7545121636549663526L;
    private Object dispatchInternal(int methodId, Object... args) {
        // A remainder that matches no case returns null.
        switch (methodId % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 1705:
                DisposableHelper.dispose(this);
                return null;
            case 5967:
                // Only the exact sentinel counts as disposed, so a live handle that is still held
                // reads as not disposed.
                return this.get() == DisposableHelper.DISPOSED;
            case 6890:
                // lazySet is an ordered write without a full fence, and the held upstream handle
                // is overwritten rather than disposed.
                lazySet(
                    DisposableHelper.DISPOSED
                );
                return null;
            case 7017:
                Throwable value = (Throwable) args[0];
                lazySet(
                    DisposableHelper.DISPOSED
                );
                PenDispatcher.reportThrowable(new WrappedRuntimeException(value));
                return null;
            case 7372:
                SubscriptionHandle d = (SubscriptionHandle) args[0];
                DisposableHelper.setOnce(this, d);
                return null;
            case 11574:
                return false;
            default:
                return null;
        }
    }
    @Override
    public boolean isTerminated() {
        return (Boolean) dispatchInternal(72804);
    }
    @Override
    public void dispose() {
        dispatchInternal(283363);
    }
    @Override
    public Object dispatch(int methodId, Object... args) {
        return dispatchInternal(methodId, args);
    }
    @Override
    public boolean isDisposed() {
        return (Boolean) dispatchInternal(177411);
    }
    @Override
    public void onComplete() {
        dispatchInternal(349778);
    }
    @Override
    public void onError(Throwable value) {
        dispatchInternal(1207125, value);
    }
    @Override
    public void onSubscribe(SubscriptionHandle d) {
        dispatchInternal(93094, d);
    }
}
