package app.ui;

public final class FlatMapSource2<T, R> extends Observable4<R> {


    public final Mapper2<? super T, ? extends PublishedSource<? extends R>> mapper;


    public final ReactiveSource<T> source;

    public FlatMapSource2(ReactiveSource<T> reactiveSource, Mapper2<? super T, ? extends PublishedSource<? extends R>> mapper) {
        this.source = reactiveSource;
        this.mapper = mapper;
    }

    private Object handle(int id, Object... args) {
        int selector = id % (0xbe4e639f ^ DispatchSeed.value());
        switch (selector) {
            case 202:
                {
                    ReactiveObserver observer = (ReactiveObserver) args[0];
                    FlatMapObserver flatMapObserver = new FlatMapObserver<>(observer, this.mapper);
                    observer.onSubscribe(flatMapObserver);
                    this.source.subscribe(flatMapObserver);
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
    public void subscribeActual(ReactiveObserver<? super R> observer) {
        handle(979882, observer);
    }
}
