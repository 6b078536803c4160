/*
 * Relays only the terminal events of a reactive stream to a downstream observer, dropping every
 * element. It also acts as the downstream's subscription handle, and disposal goes to the upstream
 * handle it received.
 */
package app.ui;

public final class ForwardingObserver2<T> implements ReactiveObserver<T>, SubscriptionHandle {

    public SubscriptionHandle upstream;
    public final ReactiveObserver<? super T> downstream;

    public ForwardingObserver2(ReactiveObserver<? super T> observer) {
        this.downstream = observer;
    }

    @Override
    public void dispose() {
        // Requires onSubscribe to have run first; before then upstream is null and this call
        // throws.
        this.upstream.dispose();
    }

    @Override
    public boolean isDisposed() {
        return this.upstream.isDisposed();
    }

    @Override
    public void onComplete() {
        this.downstream.onComplete();
    }

    @Override
    public void onError(Throwable th) {
        this.downstream.onError(th);
    }

    @Override
    public void onNext(T t) {
        // Elements are ignored; only terminal events are forwarded.
    }

    @Override
    public void onSubscribe(SubscriptionHandle handle) {
        this.upstream = handle;
        // Passes itself rather than the upstream handle, so disposal requests from downstream flow
        // back through this object.
        this.downstream.onSubscribe(this);
    }
}
