/*
 * Wraps a downstream callback so that the runnable held by the scheduled source runs before each
 * success or error is forwarded; onSubscribe passes straight through unchanged.
 */
package app.ui;

public final class CallbackSingleObserver2 implements SingleCallback {
    public final SingleCallback downstream;
    public final ScheduledSource2 scheduled;

    public CallbackSingleObserver2(ScheduledSource2 scheduledSource2, SingleCallback singleCallback) {
        this.scheduled = scheduledSource2;
        this.downstream = singleCallback;
    }

    public void onSubscribe(SubscriptionHandle subscriptionHandle) {
        this.downstream.onSubscribe(subscriptionHandle);
    }

    public void onSuccess(Object t) {
        // The runnable runs before the value is delivered; if it throws, downstream gets onError
        // with that throwable and the value is dropped, so exactly one terminal call is made.
        try {
            this.scheduled.runnable.run();
        } catch (Throwable th) {
            UnexpectedExceptions.wrapAsRuntime(th);
            this.downstream.onError(th);
            return;
        }
        this.downstream.onSuccess(t);
    }

    public void onError(Throwable th) {
        try {
            this.scheduled.runnable.run();
        } catch (Throwable th2) {
            UnexpectedExceptions.wrapAsRuntime(th2);
            // A failure in the runnable is combined with the incoming error rather than replacing
            // it, so downstream still receives one onError carrying both throwables.
            th = new CompositeException3(th, th2);
        }
        this.downstream.onError(th);
    }

    @Override
    public Object dispatch(int code, Object... args) {
        return null;
    }
}
