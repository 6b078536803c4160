/*
 * Observer that subscribes a CompletableSource when run and forwards its completion or error to
 * downstream. The AtomicReference it extends holds the upstream handle received in onSubscribe,
 * and dispose disposes that handle and also the resource created in the constructor. Nothing
 * happens until run is called; onSubscribe, onComplete and onError are then driven by source.
 */
package app.ui;

import java.util.concurrent.atomic.AtomicReference;

public final class RunnableDisposable extends AtomicReference<SubscriptionHandle> implements CompletableObserver, SubscriptionHandle, Runnable {
    public final CompletableObserver downstream;
    public final DisposableReference3 resource;
    public final CompletableSource source;

    // Routes each call by its obfuscated call code
    private Object dispatchEvent(int i, Object... args) {
        switch (i % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 1705:
                // Disposes the handle held in this reference first, then the resource; both happen
                // on every dispose call.
                DisposableHelper.dispose(this);
                this.resource.dispose();
                return null;
            case 5967:
                // Checks only the handle held in this reference, not resource.
                return Boolean.valueOf(DisposableHelper.isDisposed(get()));
            case 6890:
                this.downstream.onComplete();
                return null;
            case 7017:
                this.downstream.onError((Throwable) args[0]);
                return null;
            case 7372:
                // Stores the handle through DisposableHelper.setOnce, so dispose and isDisposed
                // can reach it later.
                DisposableHelper.setOnce(this, (SubscriptionHandle) args[0]);
                return null;
            case 8465:
                // Passes this as the observer, so source's signals come back to the onSubscribe,
                // onComplete and onError cases above.
                this.source.subscribe(this);
                return null;
            default:
                return null;
        }
    }

    @Override
    public void dispose() {
        dispatchEvent(760957);
    }

    @Override
    public boolean isDisposed() {
        return ((Boolean) dispatchEvent(581529)).booleanValue();
    }

    @Override
    public void onComplete() {
        dispatchEvent(888602);
    }

    @Override
    public void onError(Throwable throwable) {
        dispatchEvent(1011189, throwable);
    }

    @Override
    public void onSubscribe(SubscriptionHandle subscriptionHandle) {
        dispatchEvent(840100, subscriptionHandle);
    }

    @Override
    public void run() {
        dispatchEvent(94187);
    }

    public RunnableDisposable(CompletableObserver downstream, CompletableSource source) {
        this.downstream = downstream;
        this.source = source;
        this.resource = new DisposableReference3();
    }

    @Override
    public Object dispatch(int i, Object... args) {
        return dispatchEvent(i, args);
    }
}
