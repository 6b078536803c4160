/*
 * Runs a side action when a subscription handle arrives and then forwards the handle downstream;
 * if the action throws, the handle is disposed, the downstream gets the error, and later signals
 * no longer reach it.
 */
package app.ui;

public final class SubscribeGuardObserver<T> implements SingleCallback<T> {
    public boolean disposed;
    public final Consumer2<? super SubscriptionHandle> onSubscribeAction;
    public final SingleCallback<? super T> downstream;

    public SubscribeGuardObserver(SingleCallback<? super T> singleCallback, Consumer2<? super SubscriptionHandle> consumer) {
        this.downstream = singleCallback;
        this.onSubscribeAction = consumer;
    }

    @Override
    public void onSubscribe(SubscriptionHandle disposable) {
        try {
            this.onSubscribeAction.accept(disposable);
        } catch (Throwable th) {
            UnexpectedExceptions.report(th);
            // The flag is set before dispose is called, so any signal raised during disposal is
            // already suppressed.
            this.disposed = true;
            disposable.dispose();
            EmptyDisposable.error(th, this.downstream);
            return;
        }
        this.downstream.onSubscribe(disposable);
    }

    @Override
    public void onSuccess(T t) {
        // nothing is delivered once the subscribe action has failed
        if (this.disposed) {
            return;
        }
        this.downstream.onSuccess(t);
    }

    @Override
    public void onError(Throwable th) {
        if (this.disposed) {
            // The downstream has already received an error, so a later error is passed to
            // PenDispatcher.reportThrowable instead.
            PenDispatcher.reportThrowable(th);
        } else {
            this.downstream.onError(th);
        }
    }
}
