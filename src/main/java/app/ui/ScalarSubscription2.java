/*
 * Emits the element at a zero-based position of a source as a single result. If the source
 * completes before reaching that position, the stored value is delivered instead, or a
 * NoSuchElementException when that value is null. The done flag lets only the first terminal
 * signal reach the callback.
 */
package app.ui;

import java.util.NoSuchElementException;

public final class ScalarSubscription2<T> implements ReactiveObserver<T>, SubscriptionHandle {

    public final SingleCallback<? super T> callback;

    public final long index;

    public final T value;

    public SubscriptionHandle upstream;
    public long requested;
    public boolean done;

    /**
     * @param callback the downstream observer
     * @param index the position of the element to emit
     * @param value the value emitted if the source completes before that position
     */
    public ScalarSubscription2(SingleCallback<? super T> callback, long index, T value) {
        this.callback = callback;
        this.index = index;
        this.value = value;
    }

    @Override
    public void onSubscribe(SubscriptionHandle d) {
        if (DisposableHelper.validate(upstream, d)) {
            upstream = d;
            callback.onSubscribe(this);
        }
    }

    @Override
    public void onNext(T t) {

        boolean d = done;
        if (d) {
            return;
        }

        // count of elements seen so far
        long r = requested;
        // Example with index 2 and elements a, b, c: the count rises to 1 after a and to 2 after
        // b, then c matches and becomes the result.
        if (r == index) {
            done = true;
            // Upstream is disposed before onSuccess, and done is set first, so any late onNext is
            // ignored.
            upstream.dispose();

            callback.onSuccess(t);
        } else {
            requested = r + 1;
        }
    }

    @Override
    public void onError(Throwable throwable) {
        boolean d = done;
        if (d) {
            // The callback has already received a terminal signal, so this error goes to
            // PenDispatcher.reportThrowable instead.
            PenDispatcher.reportThrowable(throwable);
        } else {
            done = true;
            callback.onError(throwable);
        }
    }

    @Override
    public void onComplete() {
        boolean d = done;
        if (!d) {
            done = true;
            T v = value;
            if (v != null) {
                callback.onSuccess(v);
            } else {
                callback.onError(new NoSuchElementException());
            }
        }
    }

    @Override
    public void dispose() {
        upstream.dispose();
    }

    @Override
    public boolean isDisposed() {
        return upstream.isDisposed();
    }
}
