/*
 * Reactive operator that maps each item from a source Observable4 to an inner ReactiveSource and
 * delivers the results to a subscriber. subscribeActual forwards the observer to
 * runObservableOperation. That case first offers the source, mapper and observer to
 * SubscribeHelper.trySubscribeScalar. Only when the helper returns false does it subscribe a
 * ConcatMapSubscriber built from the observer, mapper, maxConcurrency and errorMode. Codes not
 * handled here go to Observable4's dispatch.
 */
package app.ui;

public final class FlatMapObservable11<T, R> extends Observable4<R> {
    public final Observable4<T> source;

    public final Mapper2<? super T, ? extends ReactiveSource<? extends R>> mapper;

    public final ErrorMode errorMode;

    /**
     * Passed unchanged to ConcatMapSubscriber; nothing here checks its range.
     */
    public final int maxConcurrency;

    public FlatMapObservable11(Observable4<T> source,
                               Mapper2<? super T, ? extends ReactiveSource<? extends R>> mapper,
                               ErrorMode errorMode, int maxConcurrency) {
        this.source = source;
        this.mapper = mapper;
        this.errorMode = errorMode;
        this.maxConcurrency = maxConcurrency;
    }

    private Object runObservableOperation(int operation, Object... params) {
        int code = operation % (0xbe4e639f ^ RandomSource.nextInt3());
        switch (code) {
            case 202: {
                ReactiveObserver s = (ReactiveObserver) params[0];
                // When the helper returns true it has already handled the observer, so the source
                // is not subscribed again here.
                if (!SubscribeHelper.trySubscribeScalar(source, mapper, s)) {
                    source.subscribe(new ConcatMapSubscriber<>(s, mapper, maxConcurrency, errorMode));
                }
                return null;
            }
            default:
                // Unmatched codes go to the superclass with the already reduced code, not the
                // original operation value.
                return super.dispatch(code, params);
        }
    }

    @Override
    public Object dispatch(int operation, Object... params) {
        return runObservableOperation(operation, params);
    }

    @Override
    public void subscribeActual(ReactiveObserver<? super R> s) {
        runObservableOperation(98170, s);
    }
}
