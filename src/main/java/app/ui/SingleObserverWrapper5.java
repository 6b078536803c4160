/*
 * Single-result observer that forwards success and error straight to a downstream callback. It
 * stores the upstream subscription in an AtomicReference that it shares with whoever created it.
 * onSubscribe records the handle through DisposableHelper.setOnce, while onSuccess and onError
 * pass their value on without change.
 */
package app.ui;

import java.util.concurrent.atomic.AtomicReference;

public final class SingleObserverWrapper5<T> implements SingleCallback<T> {
    public final SingleCallback<? super T> downstream;
    public final AtomicReference<SubscriptionHandle> upstream;

    public SingleObserverWrapper5(SingleCallback<? super T> singleCallback, AtomicReference<SubscriptionHandle> atomicReference) {
        downstream = singleCallback;
        upstream = atomicReference;
    }

    private Object handle(int i, Object... objArr) {
        switch (i % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 7017:
                downstream.onError((Throwable) objArr[0]);
                return null;
            case 7372:
                // Writes into the shared reference, so the creator holding the same
                // AtomicReference sees the subscription handle.
                DisposableHelper.setOnce(upstream, (SubscriptionHandle) objArr[0]);
                return null;
            case 7383:
                // Unchecked cast to T, so a value of the wrong type fails only where the
                // downstream uses it.
                downstream.onSuccess((T) objArr[0]);
                return null;
            default:
                return null;
        }
    }

    @Override // app.ui.SingleCallback
    public void onError(Throwable th) {
        handle(925467, th);
    }

    @Override // app.ui.SingleCallback
    public void onSubscribe(SubscriptionHandle subscriptionHandle) {
        handle(962560, subscriptionHandle);
    }

    @Override // app.ui.SingleCallback
    public void onSuccess(T t) {
        handle(913587, t);
    }

    @Override // app.ui.SingleCallback
    public Object dispatch(int i, Object... objArr) {
        return handle(i, objArr);
    }
}
