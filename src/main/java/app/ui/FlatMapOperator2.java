/*
 * Subscribes an observer to a source whose items the mapper turns into inner sources of R, keeping
 * maxConcurrency and errorMode for that subscription. subscribeActual sends the observer through
 * dispatchPrivate. Codes not handled here fall through to the parent class's dispatch.
 */
package app.ui;

public final class FlatMapOperator2<T, R> extends ObservableSource6<R> {
    public final Source3<T> source;
    public final Mapper2<? super T, ? extends Source3<? extends R>> mapper;
    public final int maxConcurrency;
    public final ErrorHandlingMode errorMode;

    public FlatMapOperator2(Source3<T> source, Mapper2<? super T, ? extends Source3<? extends R>> mapper, int maxConcurrency, ErrorHandlingMode errorMode) {
        this.source = source;
        this.mapper = mapper;
        this.maxConcurrency = maxConcurrency;
        this.errorMode = errorMode;
    }

    private Object dispatchPrivate(int code, Object... args) {
        int reduced = code % (0xBE4E639F ^ DispatchSeed.value());
        switch (reduced) {
            case 221:
                ValueObserver observer = (ValueObserver) args[0];
                // When RxUtils.tryScalarSubscribe returns true it has dealt with the observer, so
                // nothing more is subscribed. Otherwise the source gets the observer built by
                // SelectionHolder.create from all four settings.
                if (RxUtils.tryScalarSubscribe(source, observer, mapper)) {
                    return null;
                }
                source.subscribe(SelectionHolder.create(observer, mapper, maxConcurrency, errorMode));
                return null;
            default:
                return super.dispatch(reduced, args);
        }
    }

    @Override
    public Object dispatch(int code, Object... args) {
        return dispatchPrivate(code, args);
    }

    @Override
    public void subscribeActual(ValueObserver<? super R> observer) {
        dispatchPrivate(1188083, observer);
    }
}
