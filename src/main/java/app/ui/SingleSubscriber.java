/*
 * Relays a single success or error from upstream to a SingleCallback, and also acts as the handle
 * the downstream can dispose. Each terminal signal first marks upstream as DISPOSED and clears
 * downstream before calling it, so only the first of onSuccess or onError is delivered. dispose
 * clears downstream as well, which silences any later terminal signal.
 */
package app.ui;

public final class SingleSubscriber<T>
implements SingleCallback<T>,
SubscriptionHandle {
    /**
     * Becomes null after a terminal signal or dispose. The null checks in the terminal cases
     * depend on this.
     */
    public SingleCallback<? super T> downstream;
    /**
     * After a terminal signal or dispose, holds DisposableHelper.DISPOSED, which makes isDisposed
     * report through that marker.
     */
    public SubscriptionHandle upstream;

    public SingleSubscriber(SingleCallback<? super T> singleCallback) {
        this.downstream = singleCallback;
    }

    private Object dispatchCase(int messageId, Object ... args) {
        int n = messageId % (0xbe4e639f ^ RuntimeKey.value());
        switch (n) {
            default: {
                return null;
            }
            case 7017: {
                Throwable throwable = (Throwable)args[0];
                this.upstream = DisposableHelper.DISPOSED;
                SingleCallback<? super T> singleCallback = this.downstream;
                // The callback was already cleared by an earlier terminal signal or by dispose, so
                // this error is dropped.
                if (singleCallback == null) break;
                this.downstream = null;
                singleCallback.onError(throwable);
                break;
            }
            case 1705: {
                this.downstream = null;
                this.upstream.dispose();
                this.upstream = DisposableHelper.DISPOSED;
                break;
            }
            case 7372: {
                SubscriptionHandle subscriptionHandle = (SubscriptionHandle)args[0];
                // The new handle is accepted only if DisposableHelper.validate approves it against
                // the current upstream. Only then is the downstream given this object as its
                // handle.
                boolean bl = DisposableHelper.validate(this.upstream, subscriptionHandle);
                if (!bl) break;
                this.upstream = subscriptionHandle;
                this.downstream.onSubscribe(this);
                break;
            }
            case 7383: {
                Object object = args[0];
                this.upstream = DisposableHelper.DISPOSED;
                SingleCallback<? super T> singleCallback = this.downstream;
                // Same guard as the error case: after a terminal signal or dispose, the value is
                // dropped.
                if (singleCallback == null) break;
                this.downstream = null;
                singleCallback.onSuccess((T)object);
                break;
            }
            case 5967: {
                SubscriptionHandle subscriptionHandle = this.upstream;
                // The answer comes from the current upstream handle's own isDisposed.
                return subscriptionHandle.isDisposed();
            }
        }
        return null;
    }

    @Override
    public void dispose() {
        this.dispatchCase(773203, new Object[0]);
    }

    @Override
    public Object dispatch(int messageId, Object ... args) {
        return this.dispatchCase(messageId, args);
    }

    @Override
    public boolean isDisposed() {
        return (Boolean)this.dispatchCase(1010139, new Object[0]);
    }

    @Override
    public void onError(Throwable throwable) {
        this.dispatchCase(239691, throwable);
    }

    @Override
    public void onSubscribe(SubscriptionHandle subscriptionHandle) {
        this.dispatchCase(484966, subscriptionHandle);
    }

    @Override
    public void onSuccess(T t) {
        this.dispatchCase(1134015, t);
    }
}
