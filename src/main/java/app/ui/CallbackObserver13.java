/*
 * Observes a completable source and keeps its upstream handle in the AtomicReference it extends.
 * One branch stores that handle through DisposableHelper.setOnce. The completion branch runs
 * onCompleteAction and the error branch passes the throwable to onErrorAction; each then marks
 * itself disposed. Exceptions thrown by either callback are caught and sent to both
 * UnexpectedExceptions and PenDispatcher instead of reaching the source.
 */
package app.ui;

import java.util.concurrent.atomic.AtomicReference;

public final class CallbackObserver13
        extends AtomicReference<SubscriptionHandle>
        implements CompletableObserver, SubscriptionHandle, Consumer2, Handler2 {

    public final Task2 onCompleteAction;
    public final Consumer2<? super Throwable> onErrorAction;

    public CallbackObserver13(Task2 onCompleteAction) {
        // With no error consumer given, the observer serves as its own, and the branch comparing
        // onErrorAction with this tells the two constructors apart.
        this.onErrorAction = this;
        this.onCompleteAction = onCompleteAction;
    }

    public CallbackObserver13(Consumer2<? super Throwable> onError, Task2 onCompleteAction) {
        this.onErrorAction = onError;
        this.onCompleteAction = onCompleteAction;
    }

    private Object transform(int arg1, Object... args) {
        switch (arg1 % (0xbe4e639f ^ Xorshift.nextInt3())) {
            case 1705: {
                // Swaps the held handle for the shared DISPOSED marker through DisposableHelper.
                DisposableHelper.dispose(this);
                break;
            }
            case 5967: {
                // Disposal is detected by identity with the DISPOSED marker, not by asking the
                // upstream handle.
                return this.get() == DisposableHelper.DISPOSED;
            }
            case 11574: {
                return this.onErrorAction != this;
            }
            case 7372: {
                // Stores the upstream handle so that a later dispose can reach it.
                DisposableHelper.setOnce(this, (SubscriptionHandle) args[0]);
                break;
            }
            case 6890: {
                // A failing action is caught and reported, so the source never sees the exception.
                try {
                    onCompleteAction.run();
                } catch (Throwable e) {
                    UnexpectedExceptions.reportUncaught(e);
                    PenDispatcher.reportThrowable(e);
                }
                // lazySet marks the observer terminated without disposing the upstream, whether
                // the action succeeded or threw.
                this.lazySet(DisposableHelper.DISPOSED);
                break;
            }
            case 7017: {
                Throwable err = (Throwable) args[0];
                try {
                    onErrorAction.accept(err);
                } catch (Throwable ex) {
                    UnexpectedExceptions.reportUncaught(ex);
                    PenDispatcher.reportThrowable(ex);
                }
                // Same terminal marking as completion, applied after the error consumer has run or
                // failed.
                this.lazySet(DisposableHelper.DISPOSED);
                break;
            }
            case 420: {
                // Wraps the throwable in WrappedRuntimeException before handing it to
                // PenDispatcher.
                PenDispatcher.reportThrowable(new WrappedRuntimeException((Throwable) args[0]));
                break;
            }
            default:
                return null;
        }
        return null;
    }

    @Override
    public void accept(Object e) {
        transform(747426, e);
    }

    @Override
    public void dispose() {
        transform(1201813);
    }

    @Override
    public boolean isDisposed() {
        return (boolean) transform(446823);
    }

    @Override
    public void onComplete() {
        transform(276302);
    }

    @Override
    public void onError(Throwable e) {
        transform(717285, e);
    }

    @Override
    public void onSubscribe(SubscriptionHandle d) {
        transform(472720, d);
    }

    @Override
    public Object dispatch(int arg1, Object... args) {
        return transform(arg1, args);
    }

    @Override
    public boolean hasCustomOnError() {
        return (boolean) transform(268740);
    }
}
