/*
 * Acts as a completable inner observer for a FlatMapSubscriber and stores its own upstream handle
 * in the inherited atomic reference. Each callback passes a constant into handle. The switch in
 * handle reduces that constant modulo a value built from RandomSource.key() to choose the branch.
 */
package app.ui;

import java.util.concurrent.atomic.AtomicReference;

public final class AtomicDisposableObserver5 extends AtomicReference<SubscriptionHandle> implements CompletableObserver, SubscriptionHandle {
    public static final long serialVersionUID = 8606673141535671828L;
    /**
     * Owner that is shared between observers: terminal events take this observer out of
     * parent.disposables and then forward the event to the parent.
     */
    public final FlatMapSubscriber parent;

    public AtomicDisposableObserver5(FlatMapSubscriber parent) {
        this.parent = parent;
    }

    @Override public void onSubscribe(SubscriptionHandle d) { handle(0xFFEDA, d); }
    @Override public void onError(Throwable e) { handle(0xFFD77, e); }
    @Override public void onComplete() { handle(0x7945A); }
    @Override public void dispose() { handle(0xB3CD1); }
    @Override public boolean isDisposed() { return (Boolean)this.handle(0x5B263); }

    private Object handle(int magic, Object... args) {
        switch (magic % (0xBE4E639F ^ RandomSource.key())) {
            case 1705: {
                DisposableHelper.dispose(this);
                return null;
            }
            case 5967: {
                // Reports the disposed state of the handle currently stored in this reference, as
                // judged by DisposableHelper.
                return DisposableHelper.isDisposed(this.get());
            }
            case 6890: {
                FlatMapSubscriber p = this.parent;
                // Removal comes before notifying the parent, so this observer is already out of
                // parent.disposables when onComplete runs.
                p.disposables.remove(this);
                p.onComplete();
                return null;
            }
            // Works like the completion branch: this observer leaves parent.disposables first, and
            // then the error goes to the parent.
            case 7017: {
                Throwable p0 = (Throwable)args[0];
                FlatMapSubscriber p = this.parent;
                p.disposables.remove(this);
                p.onError(p0);
                return null;
            }
            case 7372: {
                SubscriptionHandle p0 = (SubscriptionHandle)args[0];
                // Installs the incoming upstream handle into this reference through
                // DisposableHelper.setOnce.
                DisposableHelper.setOnce(this, p0);
                return null;
            }
            // Any other reduced value does nothing and returns null.
            default: return null;
        }
    }

    @Override public Object dispatch(int magic, Object... args) { return handle(magic, args); }
}
