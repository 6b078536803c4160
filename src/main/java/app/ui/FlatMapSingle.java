package app.ui;

/**
 * Subscribes to the source with an observer that applies the mapper to
 * produce inner sources for the downstream consumer.
 *
 * @param <T> the upstream value type
 * @param <R> the result type
 */
public final class FlatMapSingle<T, R> extends ObservableSource6<R> {

    public final SubscribableSource2<T> source;

    public final Mapper2<? super T, ? extends ResultSource<? extends R>> mapper;

    public FlatMapSingle(SubscribableSource2<T> source,
            Mapper2<? super T, ? extends ResultSource<? extends R>> mapper) {
        this.source = source;
        this.mapper = mapper;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object dispatch(int op, Object... args) {
        int code = op % (LocatorFactory.nextInt3() ^ 0xBE4E639F);
        switch (code) {
            case 221:
                ValueObserver<? super R> s = (ValueObserver<? super R>)(Object)args[0];
                source.subscribe(new SingleFlatMapObserver2<T, R>(s, mapper));
                return null;
            default:
                return super.dispatch(code, args);
        }
    }

    @Override
    public void subscribeActual(ValueObserver<? super R> s) {
        dispatch(208403, s);
    }
}
