package app.ui;

public final class ConcatMapEagerSource<T, R> extends ObservableSource6<R> {


    public final ErrorPolicy errorMode;


    public final Mapper2<? super T, ? extends ReactiveSource<? extends R>> mapper;

    public final int prefetch;


    public final ObservableSource6<T> source;

    public ConcatMapEagerSource(ObservableSource6<T> observableSource6, Mapper2<? super T, ? extends ReactiveSource<? extends R>> mapper, ErrorPolicy errorMode, int i) {
        this.source = observableSource6;
        this.mapper = mapper;
        this.errorMode = errorMode;
        this.prefetch = i;
    }

    private Object handle(int id, Object... args) {
        int selector = id % (0xbe4e639f ^ DispatchSeed.value());
        switch (selector) {
            case 221:
                {
                    ValueObserver observer = (ValueObserver) args[0];
                    this.source.subscribe(new ConcatMapEagerObserver<>(observer, this.mapper, this.prefetch, this.errorMode));
                    return null;
                }
            default:
                return super.dispatch(selector, args);
        }
    }

    @Override
    public Object dispatch(int id, Object... args) {
        return handle(id, args);
    }

    @Override
    public void subscribeActual(ValueObserver<? super R> observer) {
        handle(428831, observer);
    }
}
