/*
 * Subscribes an observer to a source through a mapper that turns each item into a
 * SubscribableSource2. On subscription it first tries SubscribeHelper.trySubscribeScalar. Only if
 * that returns false does it subscribe a ConcatMapSubscriber2 to the source, carrying the mapper,
 * the concurrency limit and the error mode.
 */
package app.ui;

public final class FlatMapOperator12<T, R> extends Observable4<R> {
    public final Observable4<T> source;

    public final ErrorMode errorMode;

    public final Mapper2<? super T, ? extends SubscribableSource2<? extends R>> mapper;

    /**
     * Passed unchanged to ConcatMapSubscriber2; this class does not check its range.
     */
    public final int maxConcurrency;

    public FlatMapOperator12(Observable4<T> observableFromObservable,
            Mapper2<? super T, ? extends SubscribableSource2<? extends R>> function, ErrorMode errorMode,
            int maxConcurrency) {
        this.source = observableFromObservable;
        this.mapper = function;
        this.errorMode = errorMode;
        this.maxConcurrency = maxConcurrency;
    }

    @Override // app.ui.Observable4
    public Object dispatch(final int _methodId, Object... args) {
        return dispatchSubscribe(_methodId, args);
    }

    @Override // app.ui.Observable4
    public void subscribeActual(ReactiveObserver<? super R> reactiveObserver) {
        dispatchSubscribe(208384, reactiveObserver);
    }

    // Subscribes directly to a scalar source when possible, otherwise through a mapping subscriber.
    private Object dispatchSubscribe(final int flags, Object... args) {
        int code = flags % (0xbe4e639f ^ RandomSource.nextInt3());
        switch (code) {
            case 202:
                ReactiveObserver reactiveObserver = (ReactiveObserver) args[0];
                // A true result skips subscribing to the source, so this method attaches the
                // observer by at most one of the two routes.
                if (!SubscribeHelper.trySubscribeScalar(this.source, this.mapper, reactiveObserver)) {
                    this.source.subscribeWith(new ConcatMapSubscriber2<>(reactiveObserver, this.mapper, this.maxConcurrency, this.errorMode));
                    return null;
                }
                return null;
            default:
                // Unmatched remainders go to Observable4's dispatch with the reduced code.
                return super.dispatch(code, args);
        }
    }
}
