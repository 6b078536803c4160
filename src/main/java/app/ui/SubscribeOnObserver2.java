/*
 * Completable observer that waits for an upstream to complete and then subscribes a second
 * completable source. It builds the follow-up SubscriptionObserver2 from this object and the
 * downstream. Upstream errors go straight to the downstream. The AtomicReference it extends holds
 * the upstream handle that dispose and isDisposed work on.
 */
package app.ui;

import java.util.concurrent.atomic.AtomicReference;

public final class SubscribeOnObserver2 extends AtomicReference<SubscriptionHandle> implements CompletableObserver, SubscriptionHandle {

    public final CompletableObserver downstream;

    public final CompletableSource source;
    public SubscribeOnObserver2(CompletableObserver downstream, CompletableSource source) {
        this.downstream = downstream;
        this.source = source;
    }

    @Override
    public Object dispatch(int id, Object... args) {
        return dispatchPrivate(id, args);
    }

    private Object dispatchPrivate(int id, Object... args) {
        // Reduce the encoded operation id to its case key
        switch(id % (0xbe4e639f ^ DispatchKey.value())) {
            case 7372:
                SubscriptionHandle d = (SubscriptionHandle) args[0];
                // setOnce lets only the first handle in, and the downstream is given this object
                // as its handle.
                if(DisposableHelper.setOnce(this, d)) {
                    downstream.onSubscribe(this);
                }
                break;
            case 7017:
                Throwable e = (Throwable) args[0];
                // An error ends the chain here; the second source is never subscribed.
                downstream.onError(e);
                break;
            case 6890:
                // Upstream completed: continue with the next source
                source.subscribe(new SubscriptionObserver2(this, downstream));
                break;
            case 5967:
                return DisposableHelper.isDisposed(get());
            case 1705:
                DisposableHelper.dispose(this);
                break;
        }
        return null;
    }


    @Override
    public void onSubscribe(SubscriptionHandle d) {
        dispatchPrivate(754378, d);

    }

    @Override
    public void onError(Throwable e) {
        dispatchPrivate(166215, e);
    }

    @Override
    public void onComplete() {
        dispatchPrivate(582452);
    }

    @Override
    public void dispose() {
        dispatchPrivate(442561);

    }

    @Override
    public boolean isDisposed() {
        return (boolean) dispatchPrivate(801957);
    }
}
