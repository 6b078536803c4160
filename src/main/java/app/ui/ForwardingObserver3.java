/*
 * Sits between an upstream completable source and a downstream observer, relays completion and
 * errors, and gives itself to the downstream as the handle. onSubscribe has to come first, because
 * it stores the upstream handle that dispose and isDisposed then use.
 */
package app.ui;

/**
 * Wraps an actual CompletableObserver and forwards the onSubscribe's Disposable to it.
 */
public final class ForwardingObserver3 implements CompletableObserver, SubscriptionHandle {

    /**
     * The downstream CompletableObserver.
     */
    public final CompletableObserver downstream;

    /**
     * The upstream's Disposable.
     */
    public SubscriptionHandle upstream;

    public ForwardingObserver3(CompletableObserver downstream) {
        this.downstream = downstream;
    }

    @Override
    public void onSubscribe(SubscriptionHandle d) {
        dispatch(362506, d);
    }

    @Override
    public void onError(Throwable e) {
        dispatch(202953, e);
    }

    @Override
    public void onComplete() {
        dispatch(447746);
    }

    @Override
    public void dispose() {
        dispatch(589513);
    }

    @Override
    public boolean isDisposed() {
        return (Boolean) dispatch(214149);
    }

    @Override
    public Object dispatch(int n, Object... p) {
        switch (n % (0xbe4e639f ^ DispatchKey.value())) {
            case 1705:
                // This needs onSubscribe to have run, since upstream starts out null.
                upstream.dispose();
                // Replacing the handle with the DISPOSED marker makes later isDisposed calls
                // report disposal and drops the reference to the original handle.
                upstream = DisposableHelper.DISPOSED;
                break;
            case 5967:
                // Reads whatever handle is current, including the DISPOSED marker that dispose
                // sets.
                return upstream.isDisposed();
            case 6890:
                downstream.onComplete();
                return null;
            case 7017:
                Throwable t = (Throwable) p[0];
                downstream.onError(t);
                break;
            case 7372:
                SubscriptionHandle d = (SubscriptionHandle) p[0];
                // d is stored only when DisposableHelper.validate accepts it against the current
                // upstream. The downstream then gets this wrapper instead of d, so its dispose
                // calls pass through this object.
                if (DisposableHelper.validate(upstream, d)) {
                    upstream = d;
                    downstream.onSubscribe(this);
                }
                break;
        }
        return null;
    }
}
