/*
 * Maps each item from a source publisher to an inner publisher and merges the results for one
 * subscriber. Subscription goes through a keyed dispatcher. It first tries a scalar shortcut; if
 * that fails, it subscribes a merge observer built from the mapper, the concurrency limit and the
 * error-delay flag.
 */
package app.ui;

public final class FlatMapOperator<T, R> extends DelegatingWrapper<T, R> {
    public final Mapper2<? super T, ? extends Publisher<? extends R>> mapper;
    public final int maxConcurrency;
    public final boolean delayErrors;

    public FlatMapOperator(Publisher<T> observable, Mapper2<? super T, ? extends Publisher<? extends R>> mapper, int maxConcurrency, boolean delayErrors) {
        super(observable);
        this.mapper = mapper;
        this.delayErrors = delayErrors;
        this.maxConcurrency = maxConcurrency;
    }

    // Routes calls by key; keys not handled here go to the superclass.
    private Object dispatchFlatMap(int key, Object... args) {
        int caseId = key % (0xbe4e639f ^ RandomSource.nextInt3());
        switch (caseId) {
            case 202: {
                ReactiveObserver subscriber = (ReactiveObserver) args[0];
                // The merge observer is subscribed only when tryScalarFlatMap returns false, so
                // the subscriber is served by one path or the other.
                if (!Observables.tryScalarFlatMap(this.source, subscriber, this.mapper)) {
                    this.source.subscribe(new FlatMapMergeObserver<>(subscriber, this.mapper, this.maxConcurrency, this.delayErrors));
                }
                // Returns null because subscribeActual has no result.
                return null;
            }
            default:
                return super.dispatch(caseId, args);
        }
    }

    @Override
    public Object dispatch(int key, Object... args) {
        return dispatchFlatMap(key, args);
    }

    @Override
    public void subscribeActual(ReactiveObserver<? super R> subscriber) {
        dispatchFlatMap(1163572, subscriber);
    }
}
