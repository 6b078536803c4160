/*
 * A Completable that runs a Runnable once per subscription and signals the observer.
 * subscribeActual passes the observer to handle with a fixed selector, and the remainder modulo a
 * value mixed from RandomSource.nextInt3() picks the run case. That case gives the observer a new
 * disposable, runs the runnable, and sends onComplete or onError only while the disposable is not
 * disposed. Other remainders go to Observable5's dispatch.
 */
package app.ui;

public final class RunnableCompletable extends Observable5 {
    public final Runnable runnable;

    public RunnableCompletable(Runnable runnable) {
        this.runnable = runnable;
    }

    @Override
    public Object dispatch(int i, Object... objArr) {
        return handle(i, objArr);
    }

    private Object handle(int i, Object... objArr) {
        CompletableObserver completableObserver;
        int remainder = i % (0xbe4e639f ^ RandomSource.nextInt3());
        switch (remainder) {
            case 46:
                completableObserver = (CompletableObserver) objArr[0];
                SubscriptionHandle disposable = TaskFactory.createDisposable();
                // onSubscribe comes before run so the observer can dispose during the run and
                // suppress the terminal signal.
                completableObserver.onSubscribe(disposable);
                try {
                    this.runnable.run();
                } catch (Throwable th) {
                    // Only throwables that throwIfFatal lets through reach the onError or report
                    // paths below.
                    UnexpectedExceptions.throwIfFatal(th);
                    if (!disposable.isDisposed()) {
                        completableObserver.onError(th);
                        return null;
                    }
                    // After disposal the error can't go to the observer, so it goes to
                    // PenDispatcher.reportThrowable instead of being dropped.
                    PenDispatcher.reportThrowable(th);
                    return null;
                }
                if (!disposable.isDisposed()) {
                    completableObserver.onComplete();
                    return null;
                }
                return null;
            default:
                return super.dispatch(remainder, objArr);
        }
    }

    @Override
    public void subscribeActual(CompletableObserver completableObserver) {
        handle(453148, completableObserver);
    }
}
