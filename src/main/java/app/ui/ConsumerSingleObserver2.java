/*
 * Wraps a single-value callback: it forwards the subscription handle, success and error to
 * `downstream`, and after a success also hands the value to `consumer`. `dispose` and `isDisposed`
 * delegate to the stored upstream handle, so they need `onSubscribe` to have run first.
 */
package app.ui;

public final class ConsumerSingleObserver2<T> implements SingleCallback<T>, SubscriptionHandle {
    public final Consumer2<? super T> consumer;
    public final SingleCallback<? super T> downstream;
    public SubscriptionHandle upstream;

    public ConsumerSingleObserver2(SingleCallback<? super T> downstream, Consumer2<? super T> consumer) {
        this.downstream = downstream;
        this.consumer = consumer;
    }

    @Override
    public void onSubscribe(SubscriptionHandle subscription) {
        // The handle is stored only when `DisposableHelper.validate` accepts it. Downstream then
        // receives this wrapper, so its disposal reaches upstream through `dispose`.
        if (DisposableHelper.validate(this.upstream, subscription)) {
            this.upstream = subscription;
            this.downstream.onSubscribe(this);
        }
    }

    @Override
    public void dispose() {
        this.upstream.dispose();
    }

    @Override
    public boolean isDisposed() {
        return this.upstream.isDisposed();
    }

    @Override
    public void onError(Throwable e) {
        this.downstream.onError(e);
    }

    @Override
    public void onSuccess(T value) {
        // Downstream is notified before the consumer runs. A consumer failure is therefore
        // reported via `handleFatal` and `PenDispatcher` instead of becoming a second downstream
        // signal.
        this.downstream.onSuccess(value);
        try {
            this.consumer.accept(value);
        } catch (Throwable ex) {
            UnexpectedExceptions.handleFatal(ex);
            PenDispatcher.reportThrowable(ex);
        }
    }

    @Override
    public Object dispatch(int code, Object... args) {
        return null;
    }
}
