/*
 * Sits between an upstream single-result source and a downstream ResultObserver10. Success, error
 * and completion pass straight through to downstream, while dispose and isDisposed act on the
 * stored upstream handle. onSubscribe has to run first, since upstream stays null until a handle
 * is accepted there.
 */
package app.ui;

public final class DisposableSingleObserver5<T> implements ResultObserver10<T>, SubscriptionHandle {
    public final ResultObserver10<? super T> downstream;
    public SubscriptionHandle upstream;

    // Routes each call by its obfuscated call code
    private Object dispatchEvent(int i, Object... args) {
        switch (i % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 1705:
                // Disposes the real handle first, then replaces it with DISPOSED, so later calls
                // see the marker instead of the old handle.
                this.upstream.dispose();
                this.upstream = DisposableHelper.DISPOSED;
                return null;
            case 5967:
                return Boolean.valueOf(this.upstream.isDisposed());
            case 6890:
                this.downstream.onComplete();
                return null;
            case 7017:
                this.downstream.onError((Throwable) args[0]);
                return null;
            case 7372:
                SubscriptionHandle d = (SubscriptionHandle) args[0];
                // Only a handle that validate accepts against the current upstream is kept;
                // downstream then receives this wrapper, not the raw handle, so its dispose calls
                // come back through dispatchEvent.
                if (DisposableHelper.validate(this.upstream, d)) {
                    this.upstream = d;
                    this.downstream.onSubscribe(this);
                }
                return null;
            case 7383:
                this.downstream.onSuccess((T) args[0]);
                return null;
            default:
                return null;
        }
    }

    @Override
    public void dispose() {
        dispatchEvent(858925);
    }

    @Override
    public boolean isDisposed() {
        // Unboxes the Boolean the isDisposed case returns.
        return ((Boolean) dispatchEvent(397839)).booleanValue();
    }

    @Override
    public void onComplete() {
        dispatchEvent(1060046);
    }

    @Override
    public void onError(Throwable throwable) {
        dispatchEvent(582579, throwable);
    }

    @Override
    public void onSubscribe(SubscriptionHandle subscriptionHandle) {
        dispatchEvent(240046, subscriptionHandle);
    }

    @Override
    public void onSuccess(T t) {
        dispatchEvent(105351, t);
    }

    public DisposableSingleObserver5(ResultObserver10<? super T> actual) {
        this.downstream = actual;
    }

    @Override
    public Object dispatch(int i, Object... args) {
        return dispatchEvent(i, args);
    }
}
