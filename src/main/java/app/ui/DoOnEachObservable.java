package app.ui;

/**
 * Stream operator that wraps a source and, on subscribe, gives the source a DoOnEachObserver
 * holding the four callbacks, so each signal can run its side-effect on the way to the observer.
 * Keys it does not handle go to the superclass dispatch.
 */
public final class DoOnEachObservable<T> extends DelegatingWrapper<T, T> {
    public final Consumer2<? super T> onNext;
    public final Consumer2<? super Throwable> onError;
    public final Task2 onComplete;
    public final Task2 onAfterTerminate;

    public DoOnEachObservable(Publisher<T> source, Consumer2<? super T> onNext,
            Consumer2<? super Throwable> onError,
            Task2 onComplete,
            Task2 onAfterTerminate) {
        super(source);
        this.onNext = onNext;
        this.onError = onError;
        this.onComplete = onComplete;
        this.onAfterTerminate = onAfterTerminate;
    }

    // Selects the handler by the entry key; unknown keys go to the superclass.
    public Object dispatch(int entryPoint, Object... args) {
        // Reduced once here; with a divisor of 12,246, subscribe's 685978 leaves 202. The key
        // passed to super is already below the divisor, so reducing it again by the same divisor
        // leaves it unchanged.
        int key = entryPoint % (0xbe4e639f ^ SeedRandom.nextInt());
        switch (key) {
            case 202:
                ReactiveObserver<? super T> observer = (ReactiveObserver<? super T>) args[0];
                this.source.subscribeActual(new DoOnEachObserver<>(observer, this.onNext, this.onError, this.onComplete,
                        this.onAfterTerminate));
                return null;
            default:
                return super.dispatch(key, args);
        }
    }

    public Object dispatchEntry(int i, Object... args) {
        return dispatch(i, args);
    }

    @Override
    public void subscribe(ReactiveObserver<? super T> observer) {
        dispatch(685978, observer);
    }
}
