/*
 * Collects every upstream item into the collection supplied at construction. On completion it
 * emits that whole collection to downstream as a single onNext, then onComplete. An error drops
 * the collection and passes the Throwable on. The object also serves as downstream's subscription
 * handle, forwarding dispose and isDisposed to upstream.
 */
package app.ui;

import java.util.Collection;

public final class BufferSubscriber6<T, U extends Collection<? super T>>
implements ReactiveObserver<T>, SubscriptionHandle {

    public final ReactiveObserver<? super U> downstream;

    public U buffer;

    public SubscriptionHandle upstream;

    public BufferSubscriber6(ReactiveObserver<? super U> downstream, U buffer) {
        this.downstream = downstream;
        this.buffer = buffer;
    }

    @Override
    public void onSubscribe(SubscriptionHandle upstream) {
        // Upstream is stored and downstream notified only when DisposableHelper.validate accepts
        // the new handle against the current one.
        if (DisposableHelper.validate(this.upstream, upstream)) {
            this.upstream = upstream;
            downstream.onSubscribe(this);
        }
    }

    @Override
    public void onNext(T value) {
        buffer.add(value);
    }

    @Override
    public void onError(Throwable throwable) {
        buffer = null;
        downstream.onError(throwable);
    }

    @Override
    public void onComplete() {
        final U b = buffer;
        // The field is nulled before emitting, so the emitted collection is no longer reachable
        // through this subscriber.
        buffer = null;
        downstream.onNext(b);
        downstream.onComplete();
    }

    @Override
    public void dispose() {
        // upstream is set only in onSubscribe, so calling dispose or isDisposed before that throws
        // NullPointerException.
        upstream.dispose();
    }

    @Override
    public boolean isDisposed() {
        return upstream.isDisposed();
    }

    @Override
    public Object dispatch(int code, Object... args) {
        return null;
    }
}
