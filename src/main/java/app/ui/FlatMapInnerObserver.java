/*
 * Acts as the observer of one inner completable on behalf of a parent flat-map observer. An error
 * is passed to the parent's innerError. Completion clears the parent's inner reference only if it
 * still points at this observer. If the parent is already marked done at that moment, this
 * completion ends the downstream with onComplete, or with onError carrying the accumulated error.
 * The AtomicReference this class extends holds its own subscription handle, stored through
 * DisposableHelper.setOnce.
 */
package app.ui;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Observes an inner source and forwards its terminal events to the parent.
 */
public final class FlatMapInnerObserver extends AtomicReference<SubscriptionHandle> implements CompletableObserver {

    public Object dispatch(int code, Object... args) {
        switch (code % (0xbe4e639f ^ DispatchKey.get())) {
            case 7017:
                Throwable error = (Throwable) args[0];
                parent.innerError(this, error);
                return null;
            case 6890:
                FlatMapObserver4<?> observer = parent;
                // compareAndSet succeeds only while this observer is still the parent's current
                // inner; an inner that was replaced or already cleared completes without touching
                // the downstream.
                if (observer.inner.compareAndSet(this, null)) {
                    // Only when the parent is already done does this completion end the
                    // downstream; otherwise it just frees the inner slot.
                    if (observer.done) {
                        // A null result from ExceptionHelper2.terminate leads to onComplete, and
                        // any other result is delivered through onError.
                        Throwable ex = ExceptionHelper2.terminate(observer.errors);
                        if (ex == null) {
                            observer.downstream.onComplete();
                        } else {
                            observer.downstream.onError(ex);
                        }
                    }
                }
                return null;
            case 7372:
                SubscriptionHandle handle = (SubscriptionHandle) args[0];
                DisposableHelper.setOnce(this, handle);
                return null;
            default:
                return null;
        }
    }

    /**
     * Needed because AtomicReference is Serializable.
     */
    public static final long serialVersionUID = -8003404460084760287L;

    public final FlatMapObserver4<?> parent;

    public FlatMapInnerObserver(FlatMapObserver4<?> parent) {
        this.parent = parent;
    }

    @Override
    public void onComplete() {
        dispatch(655928);
    }

    @Override
    public void onError(Throwable throwable) {
        dispatch(509103, throwable);
    }

    @Override
    public void onSubscribe(SubscriptionHandle handle) {
        dispatch(1036036, handle);
    }

    public Object dispatchEntry(int code, Object... args) {
        return dispatch(code, args);
    }
}
