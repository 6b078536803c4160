/*
 * Relays a single-result callback to a downstream callback while recording its subscription handle
 * in a reference shared with whoever built it. onSubscribe, onSuccess and onError each send a
 * selector to dispatch, whose cases store the handle through DisposableHelper.replace, pass the
 * value to downstream.onSuccess, or pass the error to downstream.onError. A selector that matches
 * no case does nothing and returns null.
 */
package app.ui;

import java.util.concurrent.atomic.AtomicReference;

public final class ResourceObserver<T> implements SingleCallback<T> {
    /**
     * Gets each value and error that a matching case forwards, but is never handed the
     * subscription handle, which goes only into subscriptionRef.
     */
    public final SingleCallback<? super T> downstream;
    public final AtomicReference<SubscriptionHandle> subscriptionRef;

    public ResourceObserver(AtomicReference<SubscriptionHandle> atomicReference, SingleCallback<? super T> singleCallback) {
        this.subscriptionRef = atomicReference;
        this.downstream = singleCallback;
    }

    public Object dispatch(int i7, Object... objArr) {
        switch (i7 % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 7017:
                this.downstream.onError((Throwable) objArr[0]);
                return null;
            case 7372:
                DisposableHelper.replace(this.subscriptionRef, (SubscriptionHandle) objArr[0]);
                return null;
            case 7383:
                this.downstream.onSuccess((T) objArr[0]);
                return null;
            default:
                return null;
        }
    }

    @Override // app.ui.SingleCallback
    public void onError(Throwable th) {
        dispatch(1158141, th);
        return;
    }

    @Override // app.ui.SingleCallback
    public void onSubscribe(SubscriptionHandle subscriptionHandle) {
        dispatch(44110, subscriptionHandle);
        return;
    }

    @Override // app.ui.SingleCallback
    public void onSuccess(T t6) {
        dispatch(766635, t6);
        return;
    }

    public Object dispatchPublic(int i7, Object... objArr) {
        return dispatch(i7, objArr);
    }
}
