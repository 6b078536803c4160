/*
 * Turns upstream signals into a Boolean result for a downstream observer. One handler branch
 * reports true with no input, another reads and ignores the received value and reports false, and
 * errors pass through unchanged. Every callback, the disposal methods and dispatch forward to one
 * private handler with a numeric code, and the remainder of that code against a key from KeySource
 * picks the branch. The upstream handle is kept only after validation, and this object is handed
 * downstream as its handle, so disposal from below reaches the upstream.
 */
package app.ui;

public final class BooleanSingleObserver<T> implements ResultObserver10<T>, SubscriptionHandle {
    public final ResultObserver10<? super Boolean> downstream;
    public SubscriptionHandle upstream;

    public BooleanSingleObserver(ResultObserver10<? super Boolean> downstream) {
        this.downstream = downstream;
    }

    private Object handle(int i, Object... args) {
        // Any code whose remainder matches no case returns null and has no effect.
        switch (i % (0xbe4e639f ^ KeySource.nextInt3())) {
            case 1705:
                this.upstream.dispose();
                return null;
            case 5967:
                return Boolean.valueOf(this.upstream.isDisposed());
            case 6890:
                this.downstream.onSuccess(Boolean.valueOf(true));
                return null;
            case 7017:
                this.downstream.onError((Throwable) args[0]);
                return null;
            case 7372:
                SubscriptionHandle subscriptionHandle = (SubscriptionHandle) args[0];
                // The handle is stored and this object announced downstream only if validation
                // accepts it, so a second subscription does not replace the first.
                if (DisposableHelper.validate(this.upstream, subscriptionHandle)) {
                    this.upstream = subscriptionHandle;
                    this.downstream.onSubscribe(this);
                }
                return null;
            case 7383:
                // The value itself is never used; only its arrival leads to the false result.
                Object value = args[0];
                this.downstream.onSuccess(Boolean.valueOf(false));
                return null;
            default:
                return null;
        }
    }

    @Override
    public void dispose() {
        handle(173149, new Object[0]);
    }

    @Override
    public boolean isDisposed() {
        return ((Boolean) handle(103935, new Object[0])).booleanValue();
    }

    @Override
    public void onSubscribe(SubscriptionHandle subscriptionHandle) {
        handle(411490, subscriptionHandle);
    }

    @Override
    public void onSuccess(T t) {
        handle(619683, t);
    }

    @Override
    public void onError(Throwable th) {
        handle(1047927, th);
    }

    @Override
    public void onComplete() {
        handle(839618, new Object[0]);
    }

    @Override
    public Object dispatch(int i, Object... args) {
        return handle(i, args);
    }
}
