/*
 * Turns four callbacks (next, error, complete, subscribe) into an observer that is also its own
 * disposable handle. The upstream SubscriptionHandle is kept in the inherited atomic reference.
 * Every public method passes an opcode to route, whose switch picks the branch. Terminal events
 * replace the stored handle with DisposableHelper.DISPOSED, and isDisposed checks for that marker,
 * so after termination onNext and onComplete do nothing and a late onError is only reported.
 */
package app.ui;

import java.util.concurrent.atomic.AtomicReference;

public final class LambdaDisposableObserver<T> extends AtomicReference<SubscriptionHandle> implements ReactiveObserver<T>, SubscriptionHandle, Handler2 {
    public final Task2 onCompleteAction;
    public final Consumer2<? super Throwable> onErrorAction;
    public final Consumer2<? super T> onNextAction;
    public final Consumer2<? super SubscriptionHandle> onSubscribeAction;

    public LambdaDisposableObserver(Consumer2<? super T> consumer, Consumer2<? super Throwable> consumer2, Task2 task2, Consumer2<? super SubscriptionHandle> consumer22) {
        this.onNextAction = consumer;
        this.onErrorAction = consumer2;
        this.onCompleteAction = task2;
        this.onSubscribeAction = consumer22;
    }

    @SuppressWarnings("unchecked")
    private Object route(int i, Object... objArr) {
        Boolean bool = null;
        switch (i % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 6890:
                // The DISPOSED marker is set before the action runs, so a re-entrant or later
                // event sees the observer as finished. A failing complete action has no downstream
                // to reach and goes to the global reporter.
                if (!isDisposed()) {
                    lazySet(DisposableHelper.DISPOSED);
                    try {
                        this.onCompleteAction.run();
                    } catch (Throwable th) {
                        UnexpectedExceptions.reportUnexpected(th);
                        PenDispatcher.reportThrowable(th);
                    }
                }
                return null;
            case 7167:
                Object obj = objArr[0];
                if (!isDisposed()) {
                    try {
                        this.onNextAction.accept((T) obj);
                    } catch (Throwable th2) {
                        UnexpectedExceptions.reportUnexpected(th2);
                        get().dispose();
                        onError(th2);
                    }
                }
                return null;
            case 11574:
                // True when a real error handler was supplied rather than the shared
                // Functions.onErrorMissing placeholder.
                bool = this.onErrorAction != Functions.onErrorMissing;
                break;
            case 5967:
                bool = get() == DisposableHelper.DISPOSED;
                break;
            case 1705:
                DisposableHelper.dispose(this);
                break;
            case 7372:
                SubscriptionHandle subscriptionHandle = (SubscriptionHandle) objArr[0];
                // The subscribe callback runs only when DisposableHelper.setOnce reports that the
                // handle was stored. If the callback throws, the incoming handle is disposed and
                // the error is delivered through onError.
                if (DisposableHelper.setOnce(this, subscriptionHandle)) {
                    try {
                        this.onSubscribeAction.accept(this);
                    } catch (Throwable th3) {
                        UnexpectedExceptions.reportUnexpected(th3);
                        subscriptionHandle.dispose();
                        onError(th3);
                    }
                }
                return null;
            case 7017:
                Throwable th4 = (Throwable) objArr[0];
                if (!isDisposed()) {
                    lazySet(DisposableHelper.DISPOSED);
                    try {
                        this.onErrorAction.accept(th4);
                    } catch (Throwable th5) {
                        UnexpectedExceptions.reportUnexpected(th5);
                        // When the handler itself fails, the original error and the handler's
                        // exception are reported together as one CompositeException3.
                        PenDispatcher.reportThrowable(new CompositeException3(th4, th5));
                    }
                } else {
                    // Errors that arrive after termination have no handler left, so they go
                    // straight to the global reporter.
                    PenDispatcher.reportThrowable(th4);
                }
                return null;
            default:
                return null;
        }
        return bool;
    }

    @Override // app.ui.SubscriptionHandle
    public void dispose() {
        route(1030369);
    }

    @Override // app.ui.SubscriptionHandle
    public boolean isDisposed() {
        // The selected branch must return a Boolean; a null result would throw here on unboxing.
        return ((Boolean) route(765219)).booleanValue();
    }

    @Override // app.ui.ReactiveObserver
    public void onComplete() {
        route(129350);
    }

    @Override // app.ui.ReactiveObserver
    public void onError(Throwable th) {
        route(1182633, th);
    }

    @Override // app.ui.ReactiveObserver
    public void onNext(T t) {
        route(239841, t);
    }

    @Override // app.ui.ReactiveObserver
    public void onSubscribe(SubscriptionHandle subscriptionHandle) {
        route(1146250, subscriptionHandle);
    }

    @Override
    public Object dispatch(int i, Object... objArr) {
        return route(i, objArr);
    }

    @Override // app.ui.Handler2
    public boolean hasCustomOnError() {
        // Same rule: unboxing requires the routed branch to produce a non-null Boolean.
        return ((Boolean) route(587136)).booleanValue();
    }
}
