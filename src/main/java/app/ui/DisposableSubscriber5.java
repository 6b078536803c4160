/*
 * Sits between an upstream SubscriptionHandle and a downstream CompletableObserver. It relays
 * completion or an error at most once and passes disposal upward. Each public method sends a fixed
 * address to handle, and the remainder picks the case. The terminal cases set upstream to DISPOSED
 * and clear downstream before signalling, so a later terminal signal finds no observer and is
 * dropped.
 */
package app.ui;

public final class DisposableSubscriber5 implements CompletableObserver, SubscriptionHandle {

    /**
     * Stored only when DisposableHelper.validate accepts a new handle. It is replaced by DISPOSED
     * on termination or disposal.
     */
    public SubscriptionHandle upstream;

    public CompletableObserver downstream;

    public DisposableSubscriber5(CompletableObserver downstream) {
        this.downstream = downstream;
    }

    private Object handle(int address, Object... args) {
        switch (address % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 1705: {
                // Clearing downstream first means no terminal signal reaches the observer after
                // disposal.
                downstream = null;

                upstream.dispose();
                upstream = DisposableHelper.DISPOSED;
                return null;
            }
            case 5967: {
                return upstream.isDisposed();
            }
            case 6890: {
                upstream = DisposableHelper.DISPOSED;
                // Copies downstream into a local so the field is cleared before the callback runs.
                // This also lets a reentrant call see null.
                CompletableObserver observer = downstream;
                if (observer != null) {
                    downstream = null;
                    observer.onComplete();
                }
                return null;
            }
            case 7017: {
                Throwable e = (Throwable) args[0];
                upstream = DisposableHelper.DISPOSED;
                CompletableObserver observer = downstream;
                if (observer != null) {
                    downstream = null;
                    observer.onError(e);
                }
                return null;
            }
            case 7372: {
                SubscriptionHandle s = (SubscriptionHandle) args[0];
                // Only when validate accepts s is it stored and this wrapper handed downstream as
                // its subscription.
                if (DisposableHelper.validate(upstream, s)) {
                    upstream = s;

                    downstream.onSubscribe(this);
                }
                return null;
            }
        }
        return null;
    }

    @Override
    public void dispose() {
        handle(1201813);
    }

    @Override
    public boolean isDisposed() {
        return (boolean) handle(1059123);
    }

    @Override
    public void onComplete() {
        handle(129350);
    }

    @Override
    public void onError(Throwable e) {
        handle(643809, e);
    }

    @Override
    public void onSubscribe(SubscriptionHandle s) {
        handle(129832, s);
    }

    @Override
    public Object dispatch(int address, Object... args) {
        return handle(address, args);
    }
}
