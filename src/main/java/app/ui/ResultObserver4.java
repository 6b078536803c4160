/*
 * Observes one source for an equality-comparing parent. It keeps its own subscription by being an
 * AtomicReference, keeps the success value for the parent to read, and calls parent.drain on
 * success or completion. The first error goes to the parent's downstream; later ones go to
 * PenDispatcher.reportThrowable.
 */
package app.ui;

import java.util.concurrent.atomic.AtomicReference;

public final class ResultObserver4<T> extends AtomicReference<SubscriptionHandle> implements ResultObserver10<T> {
    public static final long serialVersionUID = -3031974433025990931L;
    public final EqualityObserver<T> parent;
    /**
     * Written on success just before drain runs, so drain can read it.
     */
    public Object value;

    private Object route(int i, Object... objArr) {
        switch (i % (0xbe4e639f ^ RouteKey.nextInt3())) {
            case 6890:
                this.parent.drain();
                return null;
            case 7017:
                Throwable th = (Throwable) objArr[0];
                EqualityObserver<T> equalityObserver = this.parent;
                // getAndSet(0) lets only a caller that finds a positive count report the error; a
                // later error sees 0 and is reported elsewhere.
                if (equalityObserver.getAndSet(0) > 0) {
                    ResultObserver4<T> resultObserver = equalityObserver.observer;
                    // Disposal picks parent.upstream when this instance is the parent's observer
                    // field and that field otherwise. It runs before the error is sent downstream.
                    if (this == resultObserver) {
                        DisposableHelper.dispose(equalityObserver.upstream);
                    } else {
                        DisposableHelper.dispose(resultObserver);
                    }
                    equalityObserver.downstream.onError(th);
                    return null;
                }
                PenDispatcher.reportThrowable(th);
                return null;
            case 7372:
                DisposableHelper.setOnce(this, (SubscriptionHandle) objArr[0]);
                return null;
            case 7383:
                this.value = objArr[0];
                this.parent.drain();
                return null;
            default:
                return null;
        }
    }

    @Override // app.ui.ResultObserver10
    public void onComplete() {
        route(827372, new Object[0]);
    }

    @Override // app.ui.ResultObserver10
    public void onError(Throwable th) {
        route(998943, th);
    }

    @Override // app.ui.ResultObserver10
    public void onSubscribe(SubscriptionHandle subscriptionHandle) {
        route(1182988, subscriptionHandle);
    }

    @Override // app.ui.ResultObserver10
    public void onSuccess(T t) {
        route(142089, t);
    }

    @Override // app.ui.ResultObserver10
    public Object dispatch(int i, Object... objArr) {
        return route(i, objArr);
    }

    public ResultObserver4(EqualityObserver<T> equalityObserver) {
        this.parent = equalityObserver;
    }
}
