/*
 * Builds a derived source that stays idle until subscribeActual runs. On each subscription it
 * wraps the subscriber in a new MapObserver carrying the mapper, whose results are themselves
 * SubscribableSource2 instances. It then subscribes that wrapper to the upstream source.
 */
package app.ui;

public final class ObservableFlatMap5<T, R> extends Observable6<R> {

    public final SubscribableSource2<? extends T> source;
    public final Mapper2<? super T, ? extends SubscribableSource2<? extends R>> mapper;

    public ObservableFlatMap5(SubscribableSource2<? extends T> source, Mapper2<? super T, ? extends SubscribableSource2<? extends R>> mapper) {
        this.mapper = mapper;
        this.source = source;
    }

    @Override
    public Object dispatch(int methodId, Object... a) { return dispatchCase(methodId, a); }

    @Override
    public void subscribeActual(final SingleCallback<? super R> t) {
        dispatchCase(428664, t);
    }

    @SuppressWarnings("unchecked")
    private Object dispatchCase(int methodId, Object... a) {
        int caseId = methodId % (0xbe4e639f ^ RandomSource.nextInt3());
        switch (caseId) {
            case 54 -> {
                SingleCallback<? super R> t = (SingleCallback<? super R>) a[0];
                // The wrapper is the only link between source and subscriber, so events reach t
                // solely through MapObserver.
                source.subscribe(new MapObserver<>(t, mapper));
                return null;
            }
            default -> {
                // Ids without a local case go to Observable6.dispatch.
                return super.dispatch(caseId, a);
            }
        }
    }
}
