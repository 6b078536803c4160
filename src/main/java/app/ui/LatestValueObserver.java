/*
 * Buffers upstream values so that the downstream sees at most one value, the last, followed by
 * completion. Every interface method forwards to route. Its branches store the upstream handle and
 * subscribe the downstream, overwrite latestValue, flush it before onComplete, clear it before
 * onError, or clear it and dispose the upstream.
 */
package app.ui;

/**
 * Observer that keeps only the latest upstream value and emits it to the downstream when the
 * upstream completes.
 *
 * @param <T> the value type.
 */
public final class LatestValueObserver<T> implements ReactiveObserver<T>, SubscriptionHandle {

    /**
     * The upstream subscription.
     */
    public SubscriptionHandle upstream;
    /**
     * The latest value to emit on completion.
     */
    public T latestValue;
    /**
     * The observer receiving the value.
     */
    public final ReactiveObserver<? super T> downstream;

    public LatestValueObserver(ReactiveObserver<? super T> downstream) {
        this.downstream = downstream;
    }

    private Object route(int code, Object... args) {
        Boolean result = null;
        switch (code % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 1705:
                // The buffered value is dropped before disposing, so a later completion emits
                // nothing but onComplete.
                this.latestValue = null;
                this.upstream.dispose();
                break;
            case 5967:
                result = this.upstream.isDisposed();
                break;
            case 6890: {
                T value = this.latestValue;
                // A null latestValue means nothing arrived or it was cleared, and then only
                // onComplete is sent. For example, values 1, 2, 3 followed by completion deliver
                // onNext(3) and then onComplete.
                if (value != null) {
                    // Cleared before emitting, so a repeated completion signal cannot deliver the
                    // same value twice.
                    this.latestValue = null;
                    this.downstream.onNext(value);
                }
                this.downstream.onComplete();
                break;
            }
            case 7017: {
                Throwable error = (Throwable) args[0];
                // On failure the buffered value is discarded, not emitted.
                this.latestValue = null;
                this.downstream.onError(error);
                break;
            }
            case 7167:
                // Each value replaces the previous one; nothing is forwarded until completion.
                this.latestValue = (T) args[0];
                break;
            case 7372: {
                SubscriptionHandle handle = (SubscriptionHandle) args[0];
                // DisposableHelper.validate decides whether the handle is accepted. Only then is
                // it stored and this observer handed to the downstream as its subscription, so
                // disposing from the downstream reaches the upstream.
                if (DisposableHelper.validate(this.upstream, handle)) {
                    this.upstream = handle;
                    this.downstream.onSubscribe(this);
                }
                break;
            }
            default:
                return null;
        }
        return result;
    }

    @Override
    public void dispose() {
        this.route(209887);
    }

    @Override
    public boolean isDisposed() {
        return (Boolean) this.route(838695);
    }

    @Override
    public void onComplete() {
        this.route(300794);
    }

    @Override
    public void onError(Throwable error) {
        this.route(1182633, error);
    }

    @Override
    public void onNext(T value) {
        this.route(1158291, value);
    }

    @Override
    public void onSubscribe(SubscriptionHandle handle) {
        this.route(705394, handle);
    }

    @Override
    public Object dispatch(int code, Object... args) {
        return this.route(code, args);
    }
}
