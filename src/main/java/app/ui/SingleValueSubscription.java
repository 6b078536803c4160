package app.ui;

/**
 * A {@link FlowSubscription} that wraps a single value to be emitted, only if the {@link ValueObserver}
 * requests values.
 *
 * @param <T> the type of the element to be emitted.
 */
public final class SingleValueSubscription<T> implements FlowSubscription {

    public final T value;
    public final ValueObserver<? super T> observer;

    public boolean emitted;

    public SingleValueSubscription(T value,
                            ValueObserver<? super T> observer) {
        this.value = value;
        this.observer = observer;
    }

    @Override
    public void request(long n) {
        if (n <= 0) {
            return;
        }

        if (!emitted) {
            emitted = true;
            observer.onNext(value);
            observer.onComplete();
        }
    }

    @Override
    public void cancel() {
        // Nothing to release.
    }
}
