/*
 * Pass-through observer for a single-value source that forwards success and error to the
 * downstream callback unchanged. It gives itself to downstream as the disposable and relays
 * dispose and isDisposed to the upstream handle.
 */
package app.ui;

public final class DisposableSingleObserver3<T> implements SingleCallback<T>, SubscriptionHandle {

    public final SingleCallback<? super T> downstream;

    public SubscriptionHandle upstream;

    public DisposableSingleObserver3(SingleCallback<? super T> downstream) {
        this.downstream = downstream;
    }

    @Override
    public void dispose() {
        upstream.dispose();
    }

    @Override
    public boolean isDisposed() {
        return upstream.isDisposed();
    }

    @Override
    public void onError(Throwable e) {
        downstream.onError(e);
    }

    @Override
    public void onSubscribe(SubscriptionHandle d) {
        // Only a handle accepted by validate is stored and announced downstream; dispose and
        // isDisposed rely on this, since upstream is null until then.
        if (DisposableHelper.validate(this.upstream, d)) {
            this.upstream = d;
            downstream.onSubscribe(this);
        }
    }

    @Override
    public void onSuccess(T value) {
        downstream.onSuccess(value);
    }

    @Override
    public Object dispatch(int code, Object... args) {
        return null;
    }
}
