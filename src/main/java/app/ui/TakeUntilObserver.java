/*
 * Forwards a terminal event from the main source to downstream, unless another source ends first.
 * The atomic reference holds the main subscription. Each main terminal path disposes the other
 * observer and then swaps in DISPOSED; only the first swap forwards anything. drain, meant for
 * when the other source ends, completes downstream only if its dispose call reports success.
 */
package app.ui;

import java.util.concurrent.atomic.AtomicReference;

public final class TakeUntilObserver<T, U> extends AtomicReference<SubscriptionHandle> implements ResultObserver10<T>, SubscriptionHandle {

    public static final long serialVersionUID = -2187421758664251153L;

    public final ResultObserver10<? super T> downstream;

    public final SingleDisposableObserver<U> other;

    public TakeUntilObserver(ResultObserver10<? super T> downstream) {
        this.downstream = downstream;
        // Created in the constructor so every terminal path can dispose it.
        this.other = new SingleDisposableObserver<>(this);
    }

    @Override
    public void onSubscribe(SubscriptionHandle d) {
        DisposableHelper.setOnce(this, d);
    }

    @Override
    public void onSuccess(T t) {
        DisposableHelper.dispose(other);
        DisposableHelper d = DisposableHelper.DISPOSED;
        // Only the first caller to swap in DISPOSED sees a different previous value, so a later
        // terminal event is not forwarded.
        if (getAndSet(d) != d) {
            downstream.onSuccess(t);
        }
    }

    @Override
    public void onError(Throwable e) {
        DisposableHelper.dispose(other);
        DisposableHelper d = DisposableHelper.DISPOSED;
        if (getAndSet(d) != d) {
            downstream.onError(e);
        } else {
            // An error arriving after termination goes to the global handler instead of
            // downstream.
            RxJavaAutoDispose.reportThrowable(e);
        }
    }

    @Override
    public void onComplete() {
        DisposableHelper.dispose(other);
        DisposableHelper d = DisposableHelper.DISPOSED;
        if (getAndSet(d) != d) {
            downstream.onComplete();
        }
    }

    @Override
    public void dispose() {
        DisposableHelper.dispose(this);
        DisposableHelper.dispose(other);
    }

    @Override
    public boolean isDisposed() {
        // Checks only the main reference, which every terminal path and dispose set to DISPOSED.
        return DisposableHelper.isDisposed(get());
    }

    // Completes downstream when the other source ends first.
    public void drain() {
        // Downstream completes only when dispose returns true.
        if (DisposableHelper.dispose(this)) {
            downstream.onComplete();
        }
    }

    @Override
    public Object dispatch(int code, Object... args) {
        return null;
    }
}
