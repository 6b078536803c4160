package app.ui;

/**
 * Subscribes to the source through a {@link RepeatObserver} that shares one
 * {@link SequentialDisposable} with the downstream observer.
 *
 * @param <T> the value type
 */
public final class TakeObservable<T> extends AbstractOperator2<T, T> {
    public final long limit;

    /**
     * Constructs a TakeObservable instance with the source and the repeat count.
     *
     * @param source the source
     * @param limit  the repeat count; {@code Long.MAX_VALUE} is passed on unchanged
     */
    public TakeObservable(ObservableSource6<T> source, long limit) {
        super(source);
        this.limit = limit;
    }

    @Override
    public void subscribeActual(ValueObserver<? super T> t) {
        SequentialDisposable disposable = new SequentialDisposable(false);
        t.onSubscribe(disposable);
        new RepeatObserver<>(t, (limit != Long.MAX_VALUE ? limit - 1 : Long.MAX_VALUE), disposable, source)
                .subscribeNext();
    }
}
