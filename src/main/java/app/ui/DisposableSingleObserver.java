/*
 * Wraps a downstream single-result observer, forwarding subscription, success, error and
 * completion to it and answering dispose and isDisposed from the stored upstream handle. Each
 * public method passes a selector and its arguments to dispatchDisposable, which picks a branch
 * from the selector's remainder against a value mixed from RandomSource.nextInt3(). The inherited
 * AtomicInteger starts at 0, and the branch guarded by compareAndSet(0, 1) runs the task at most
 * once. The branches that dispose or forward a terminal signal call terminate() afterwards. The
 * dispose and isDisposed branches read disposable, which stays null until a validated onSubscribe
 * stores it.
 */
package app.ui;

import java.util.concurrent.atomic.AtomicInteger;

public final class DisposableSingleObserver<T> extends AtomicInteger implements ResultObserver10<T>, SubscriptionHandle {
    /**
     * Receives every forwarded signal, plus this wrapper as its handle once subscription is
     * accepted.
     */
    public final ResultObserver10<? super T> downstream;
    /**
     * Upstream handle, set only by the onSubscribe branch after validation.
     */
    public SubscriptionHandle disposable;
    /**
     * Work run at most once, by whichever caller first moves the counter from 0 to 1.
     */
    public final Task2 task;

    public DisposableSingleObserver(ResultObserver10<? super T> resultObserver10, Task2 task2) {
        this.downstream = resultObserver10;
        this.task = task2;
    }

    private Object dispatchDisposable(int i, Object... objArr) {
        switch (i % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 1:
                // The counter is never set back to 0 in this class, so later calls skip the task.
                if (compareAndSet(0, 1)) {
                    try {
                        this.task.run();
                    } catch (Throwable th) {
                        // A throwing task is reported to both handlers and not rethrown, so the
                        // dispose or terminal path that led here still returns normally.
                        UnexpectedExceptions.handleUnexpected(th);
                        PenDispatcher.reportThrowable(th);
                    }
                }
                return null;
            case 1705:
                // Upstream is disposed first, then terminate() runs.
                this.disposable.dispose();
                terminate();
                return null;
            case 5967:
                return this.disposable.isDisposed();
            case 6890:
                this.downstream.onComplete();
                terminate();
                return null;
            case 7017:
                this.downstream.onError((Throwable) objArr[0]);
                terminate();
                return null;
            case 7372:
                // The new handle is stored and downstream notified only when
                // DisposableHelper.validate accepts it. Downstream then holds this wrapper, not
                // the raw handle, so its dispose calls come back through here.
                if (DisposableHelper.validate(this.disposable, (SubscriptionHandle) objArr[0])) {
                    this.disposable = (SubscriptionHandle) objArr[0];
                    this.downstream.onSubscribe(this);
                    return null;
                }
                return null;
            case 7383:
                // The value cast is unchecked. A wrong type surfaces only inside downstream.
                this.downstream.onSuccess((T) objArr[0]);
                terminate();
                return null;
            default:
                return null;
        }
    }

    @Override
    public void dispose() {
        dispatchDisposable(38443, new Object[0]);
    }

    @Override
    public boolean isDisposed() {
        return ((Boolean) dispatchDisposable(446823, new Object[0])).booleanValue();
    }

    @Override
    public void onSubscribe(SubscriptionHandle disposable) {
        dispatchDisposable(350260, disposable);
    }

    @Override
    public void onSuccess(T value) {
        dispatchDisposable(435993, value);
    }

    @Override
    public void onError(Throwable th) {
        dispatchDisposable(1072419, th);
    }

    @Override
    public void onComplete() {
        dispatchDisposable(557960, new Object[0]);
    }

    @Override
    public Object dispatch(int i, Object... objArr) {
        return dispatchDisposable(i, objArr);
    }

    public void terminate() {
        dispatchDisposable(612301, new Object[0]);
    }
}
