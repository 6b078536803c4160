package app.ui;

public final class ConcatMapSource<T, R> extends ObservableSource6<R> {


    public final boolean delayErrors;


    public final Mapper2<? super T, ? extends SubscribableSource2<? extends R>> mapper;


    public final ObservableSource6<T> source;

    public ConcatMapSource(ObservableSource6<T> observableSource6, Mapper2<? super T, ? extends SubscribableSource2<? extends R>> mapper, boolean z) {
        this.source = observableSource6;
        this.mapper = mapper;
        this.delayErrors = z;
    }

    private Object handle(int id, Object... args) {
        int selector = id % (0xbe4e639f ^ DispatchSeed.value());
        switch (selector) {
            case 221:
                {
                    ValueObserver observer = (ValueObserver) args[0];
                    this.source.subscribe(new ConcatMapObserver<>(observer, this.mapper, this.delayErrors));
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
        handle(857441, observer);
    }
}
