/*
 * For each subscription, creates a PredicateRetrySubscriber holding the downstream observer, the
 * mapper to CompletableSource and the delayErrors flag, and subscribes it to the wrapped source.
 * subscribeActual sends a fixed id to handle, which picks a case by id modulo a divisor from
 * RandomSource.nextInt3(). Unmatched ids go to DelegatingWrapper.dispatch with the reduced id.
 */
package app.ui;

public final class PredicateRetryOperator<T> extends DelegatingWrapper<T, T> {
    public final boolean delayErrors;
    public final Mapper2<? super T, ? extends CompletableSource> mapper;

    public PredicateRetryOperator(Publisher<T> source, Mapper2<? super T, ? extends CompletableSource> mapper, boolean delayErrors) {
        super(source);
        this.mapper = mapper;
        this.delayErrors = delayErrors;
    }

    @Override
    public void subscribeActual(ReactiveObserver<? super T> downstreamObserver) {
        handle(49186, downstreamObserver);
    }

    @SuppressWarnings("unchecked")
    private Object handle(int id, Object... args) {
        int caseId = id % (0xbe4e639f ^ RandomSource.nextInt3());
        switch (caseId) {
            case 202: {
                ReactiveObserver<? super T> downstreamObserver = (ReactiveObserver<? super T>) args[0];
                // A new subscriber per call keeps the state of each downstream observer apart.
                this.source.subscribe(new PredicateRetrySubscriber<>(downstreamObserver, this.mapper, this.delayErrors));
                return null;
            }

            default: {
                return super.dispatch(caseId, args);
            }
        }
    }


    @Override
    public Object dispatch(int id, Object... args) {
        return this.handle(id, args);
    }
}
