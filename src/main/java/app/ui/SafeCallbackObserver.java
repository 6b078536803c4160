/*
 * Wraps a downstream single-result observer and runs a user callback around each signal:
 * subscribe, success, error, complete, dispose, and a finally hook. The upstream field doubles as
 * the terminal flag. Once it is DISPOSED, later success and complete signals are dropped, and
 * later errors go to PenDispatcher.reportThrowable. A callback that throws turns its signal into
 * an error for downstream. Finish runs onFinally after each terminal delivery.
 */
package app.ui;

public final class SafeCallbackObserver<T> implements ResultObserver10<T>, SubscriptionHandle {
    public final ResultObserver10<? super T> downstream;
    public final SourceCallbacks<T> callbacks;

    public SubscriptionHandle upstream;

    public SafeCallbackObserver(ResultObserver10<? super T> downstream, SourceCallbacks<T> callbacks) {
        this.downstream = downstream;
        this.callbacks = callbacks;
    }

    @Override
    public void onSuccess(T value) {
        if (upstream == DisposableHelper.DISPOSED) {
            return;
        }

        try {
            callbacks.onSuccess.accept(value);
        } catch (Throwable ex) {
            UnexpectedExceptions.throwIfFatal(ex);
            handleError(ex);
            return;
        }
        // Marked disposed before downstream is called, so any signal that reenters from downstream
        // is ignored or reported.
        upstream = DisposableHelper.DISPOSED;
        downstream.onSuccess(value);
        finish();
    }

    @Override
    public void onError(Throwable error) {
        if (upstream == DisposableHelper.DISPOSED) {
            PenDispatcher.reportThrowable(error);
            return;
        }
        handleError(error);
    }

    /**
     * If the onError callback itself throws, downstream receives a CompositeException3 holding
     * both the original error and the callback's failure.
     */
    public void handleError(Throwable error) {
        Throwable ex;
        try {
            callbacks.onError.accept(error);
            ex = error;
        } catch (Throwable compositeEx) {
            UnexpectedExceptions.throwIfFatal(compositeEx);
            ex = new CompositeException3(error, compositeEx);
        }

        upstream = DisposableHelper.DISPOSED;
        downstream.onError(ex);
        finish();
    }

    @Override
    public void onComplete() {
        if (upstream == DisposableHelper.DISPOSED) {
            return;
        }

        try {
            callbacks.onComplete.run();
        } catch (Throwable error) {
            UnexpectedExceptions.throwIfFatal(error);
            handleError(error);
            return;
        }

        upstream = DisposableHelper.DISPOSED;
        downstream.onComplete();
        finish();
    }

    @Override
    public void onSubscribe(SubscriptionHandle upstream) {
        if (DisposableHelper.validate(this.upstream, upstream)) {
            try {
                callbacks.onSubscribe.accept(upstream);
            } catch (Throwable error) {
                UnexpectedExceptions.throwIfFatal(error);
                // When the subscribe callback fails, the new upstream is cancelled and downstream
                // is told of the error through EmptyDisposable, never receiving this wrapper.
                upstream.dispose();
                this.upstream = DisposableHelper.DISPOSED;
                EmptyDisposable.error(error, downstream);
                return;
            }
            this.upstream = upstream;
            // Downstream gets this wrapper rather than the raw upstream, so its dispose calls pass
            // through onDispose first.
            downstream.onSubscribe(this);
        }
    }

    @Override
    public void dispose() {
        try {
            callbacks.onDispose.run();
        } catch (Throwable error) {
            UnexpectedExceptions.throwIfFatal(error);
            PenDispatcher.reportThrowable(error);
        }
        // A failing onDispose is only reported; the upstream is still disposed.
        upstream.dispose();
        upstream = DisposableHelper.DISPOSED;
    }

    @Override
    public boolean isDisposed() {
        return upstream.isDisposed();
    }

    /**
     * Downstream has already terminated when this runs, so an onFinally failure can only be
     * reported.
     */
    public void finish() {
        try {
            callbacks.onFinally.run();
        } catch (Throwable error) {
            UnexpectedExceptions.throwIfFatal(error);
            PenDispatcher.reportThrowable(error);
        }
    }
}
