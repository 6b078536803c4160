package app.ui;

/**
 * The handle of the bundled reactive operators that holds nothing to dispose. {@link #INSTANCE} reports
 * itself disposed (a source that has already finished), {@link #NEVER} does not (a source that never
 * signals). The static helpers give an observer this handle and then its terminal signal.
 */
public enum EmptyDisposable implements SubscriptionHandle {
    INSTANCE,
    NEVER;

    @Override
    public void dispose() {
        // Nothing to dispose.
    }

    @Override
    public boolean isDisposed() {
        return this == INSTANCE;
    }

    @Override
    public Object dispatch(int n, Object... args) {
        return null;
    }

    public static void complete(ReactiveObserver<?> observer) {
        observer.onSubscribe(INSTANCE);
        observer.onComplete();
    }

    public static void complete(ResultObserver10<?> observer) {
        observer.onSubscribe(INSTANCE);
        observer.onComplete();
    }

    public static void complete(CompletableObserver observer) {
        observer.onSubscribe(INSTANCE);
        observer.onComplete();
    }

    public static void error(Throwable error, ReactiveObserver<?> observer) {
        observer.onSubscribe(INSTANCE);
        observer.onError(error);
    }

    public static void error(Throwable error, CompletableObserver observer) {
        observer.onSubscribe(INSTANCE);
        observer.onError(error);
    }

    public static void error(Throwable error, SingleCallback<?> observer) {
        observer.onSubscribe(INSTANCE);
        observer.onError(error);
    }

    public static void error(Throwable error, ResultObserver10<?> observer) {
        observer.onSubscribe(INSTANCE);
        observer.onError(error);
    }
}
