package app.ui;

/**
 * Subscribes each observer to the source through an observer that combines
 * the source values with the accumulator, starting from the seed.
 *
 * @param <T> the source value type
 * @param <R> the result type
 */
public final class ObservableScanSeed<T, R> extends Observable6<R> {

    public final Publisher<T> source;

    public final R seed;

    public final ValueCombiner2<R, ? super T, R> accumulator;

    public ObservableScanSeed(Publisher<T> source, R seed,
            ValueCombiner2<R, ? super T, R> accumulator) {
        this.source = source;
        this.seed = seed;
        this.accumulator = accumulator;
    }

    // Selects the member body by its call id, reduced by the dispatch key.
    private Object dispatchLocal(int index, Object... args) {
        int id = index % (0xbe4e639f ^ DispatchKey.get());
        switch (id) {
            case 54: {
                SingleCallback<? super R> observer = (SingleCallback<? super R>) args[0];
                source.subscribe(new ObservableScanSeedObserver<>(observer, accumulator, seed));
                return null;
            }
            default:
                return super.dispatch(id, args);
        }
    }

    @Override
    public void subscribeActual(SingleCallback<? super R> t) {
        dispatchLocal(54, t);
    }

    @Override
    public Object dispatch(int methodNameId, Object... args) {
        return dispatchLocal(methodNameId, args);
    }
}
