/*
 * Disposal handle for one subscriber attached to a PublishSubject. The reference holds that
 * subject, or null, and holds the handle itself once disposed. dispose swaps itself in and
 * unsubscribes from the subject it displaced.
 */
package app.ui;

import java.util.concurrent.atomic.AtomicReference;

public final class DisposableSubscriber<T> extends AtomicReference<Object> implements SubscriptionHandle {
    public static final long serialVersionUID = -1100270633763673112L;
    public final ReactiveObserver<? super T> downstream;

    public DisposableSubscriber(ReactiveObserver<? super T> res) {
        this.downstream = res;
    }

    @Override
    public void dispose() {
        // getAndSet ensures only the first dispose call sees the subject, so unsubscribe runs at
        // most once.
        Object o = getAndSet(this);
        if (o != null && o != this) {
            ((PublishSubject) o).unsubscribe(this);
        }
    }

    @Override
    public boolean isDisposed() {
        return get() == this;
    }
}
