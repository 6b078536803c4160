/*
 * Wraps a single-result callback so that whichever of success or error arrives first is delivered
 * downstream once. The done flag and composite are passed in, so observers built on the same
 * objects coordinate through them. onSubscribe records its handle in the composite. The first
 * terminal call flips done, removes its own handle, disposes the composite and forwards the
 * outcome. Every callback routes through handleCall's switch on the reduced operation code.
 */
package app.ui;

import java.util.concurrent.atomic.AtomicBoolean;

public final class DisposingObserver<T> implements SingleCallback<T> {
    public final SingleCallback<? super T> downstream;
    public final CompositeDisposable composite;
    public final AtomicBoolean done;
    public SubscriptionHandle subscription;

    public DisposingObserver(SingleCallback<? super T> downstream,
                             CompositeDisposable composite,
                             AtomicBoolean done) {
        this.downstream = downstream;
        this.composite = composite;
        this.done = done;
    }

    @Override
    public void onSubscribe(SubscriptionHandle handle) {
        handleCall(1072774, handle);
    }

    private Object handleCall(int operation, Object... args) {
        int selector = operation % (0xbe4e639f ^ RandomSource.nextInt3());

        switch (selector) {
            case 7383: {
                T value = (T) args[0];
                // compareAndSet lets only the first terminal call among everyone sharing done go
                // ahead; a success that arrives after that is dropped without notice.
                if (this.done.compareAndSet(false, true)) {
                    this.composite.remove(this.subscription);
                    this.composite.dispose();
                    this.downstream.onSuccess(value);
                }
                return null;
            }
            case 7017: {
                Throwable error = (Throwable) args[0];
                if (this.done.compareAndSet(false, true)) {
                    this.composite.remove(this.subscription);
                    this.composite.dispose();
                    this.downstream.onError(error);
                } else {
                    // An error that arrives after done is already set is not lost; it is handed to
                    // PenDispatcher.reportThrowable instead.
                    PenDispatcher.reportThrowable(error);
                }
                return null;
            }
            case 7372: {
                SubscriptionHandle handle = (SubscriptionHandle) args[0];
                // The handle is kept so that a later terminal call can remove exactly this
                // subscription from the composite before disposing it.
                this.subscription = handle;
                this.composite.add(handle);
                return null;
            }
            default:
                return null;
        }
    }

    @Override
    public void onError(Throwable throwable) {
        handleCall(558087, throwable);
    }

    @Override
    public void onSuccess(T value) {
        handleCall(1097277, value);
    }

    @Override
    public Object dispatch(int operation, Object... args) {
        return handleCall(operation, args);
    }
}
