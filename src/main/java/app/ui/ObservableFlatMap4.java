/*
 * Maps each upstream item to an inner source and merges the results into one observer. The mapper,
 * concurrency limit and error-delay flag are fixed at construction. Subscribing first lets
 * RxUtils.tryScalar try to handle the source directly, and only when that fails is a
 * FlatMapSubscriber4 attached to the upstream.
 */
package app.ui;

public final class ObservableFlatMap4<T, R> extends AbstractOperator2<T, R> {
    public final Mapper2<? super T, ? extends Source3<? extends R>> mapper;
    public final boolean delayErrors;
    public final int maxConcurrency;

    public ObservableFlatMap4(ObservableSource6<T> source,
                                        Mapper2<? super T, ? extends Source3<? extends R>> mapper, int maxConcurrency, boolean delayErrors) {
        super(source);
        this.mapper = mapper;
        this.maxConcurrency = maxConcurrency;
        this.delayErrors = delayErrors;
    }

    @Override
    public Object dispatch(int code, Object... args) {
        int key = code % (0xbe4e639f ^ DispatchKey.value());
        switch (key) {
            case 221: {
                // subscribeActual
                ValueObserver<? super R> t = (ValueObserver<? super R>) args[0];
                // When tryScalar returns true it has already dealt with the observer, so no
                // subscriber is attached to the source.
                if (!RxUtils.tryScalar(source, t, mapper)) {
                    source.subscribe(new FlatMapSubscriber4<>(t, mapper, maxConcurrency, delayErrors));
                }
                return null;
            }
            default:
                // Codes with no match here go to the superclass already reduced, not as the
                // original code.
                return super.dispatch(key, args);
        }
    }

    @Override
    public void subscribeActual(ValueObserver<? super R> t) {
        this.dispatch(600275, t);
    }
}
