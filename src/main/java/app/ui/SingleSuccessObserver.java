/*
 * Turns a stream that may finish without an item into a single result for a downstream callback.
 * An item or error goes straight to the downstream. Completion with no item delivers the stored
 * default value, or a NoSuchElementException when that value is null. The upstream handle is set
 * when a valid subscription arrives and is replaced by the DISPOSED marker on dispose and on each
 * terminal event, so isDisposed reads that marker afterwards.
 */
package app.ui;

import java.util.NoSuchElementException;

public final class SingleSuccessObserver<T> implements ResultObserver10<T>, SubscriptionHandle {
    public final SingleCallback<? super T> downstream;
    public SubscriptionHandle upstream;
    public final T value;

    public SingleSuccessObserver(SingleCallback<? super T> downstream, T value) {
        this.downstream = downstream;
        this.value = value;
    }

    @Override
    public void dispose() {
        dispatchInternal(748711, new Object[0]);
    }

    // Operations are selected by their code modulo the dispatch key.
    private Object dispatchInternal(int i10, Object... objArr) {
        switch (i10 % (0xbe4e639f ^ DispatchKey.value())) {
            case 1705:
                // Requires a prior accepted subscription, because upstream is null until
                // onSubscribe stores it.
                this.upstream.dispose();
                this.upstream = DisposableHelper.DISPOSED;
                return null;
            case 7372:
                SubscriptionHandle subscriptionHandle = (SubscriptionHandle) objArr[0];
                // The downstream is told about the subscription only when validate accepts the new
                // handle against the current one.
                if (DisposableHelper.validate(this.upstream, subscriptionHandle)) {
                    this.upstream = subscriptionHandle;
                    this.downstream.onSubscribe(this);
                }
                return null;
            case 7383:
                Object obj = objArr[0];
                // Marking the handle disposed before calling the downstream means isDisposed is
                // already true inside the callback.
                this.upstream = DisposableHelper.DISPOSED;
                this.downstream.onSuccess((T) obj);
                return null;
            case 7017:
                Throwable th2 = (Throwable) objArr[0];
                this.upstream = DisposableHelper.DISPOSED;
                this.downstream.onError(th2);
                return null;
            case 5967:
                return Boolean.valueOf(this.upstream.isDisposed());
            case 6890:
                this.upstream = DisposableHelper.DISPOSED;
                T t = this.value;
                // A null default counts as no value, so completion reports an error instead of a
                // success.
                if (t != null) {
                    this.downstream.onSuccess(t);
                    return null;
                }
                this.downstream.onError(new NoSuchElementException(TextDecoder.decode("",
                        (short) (SeededRandom2.nextSecureInt() ^ 9826),
                        (short) (SeededRandom2.nextSecureInt() ^ 4501))));
                return null;
            default:
                return null;
        }
    }

    @Override
    public boolean isDisposed() {
        return ((Boolean) dispatchInternal(642759, new Object[0])).booleanValue();
    }

    @Override
    public void onComplete() {
        dispatchInternal(606944, new Object[0]);
    }

    @Override
    public Object dispatch(int i10, Object... objArr) {
        return dispatchInternal(i10, objArr);
    }

    @Override
    public void onError(Throwable throwable) {
        dispatchInternal(668301, throwable);
    }

    @Override
    public void onSubscribe(SubscriptionHandle o10) {
        dispatchInternal(1060528, o10);
    }

    @Override
    public void onSuccess(T t) {
        dispatchInternal(1011555, t);
    }
}
