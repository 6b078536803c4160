/*
 * Subscribes downstream observers to the source through a FlatMapObserver that applies mapper,
 * where each element yields an Iterable of results. subscribeActual routes through dispatch, which
 * handles the subscribing case and passes other remainders to the parent.
 */
package app.ui;

public final class FlatMapObserver3<T, R> extends DelegatingWrapper<T, R> {
    public final Mapper2<? super T, ? extends Iterable<? extends R>> mapper;

    public FlatMapObserver3(Publisher<T> source, Mapper2<? super T, ? extends Iterable<? extends R>> mapper) {
        super(source);
        this.mapper = mapper;
    }

    @Override
    public void subscribeActual(ReactiveObserver<? super R> downstream) {
        dispatch(796192, downstream);
    }

    @Override
    public Object dispatch(int selector, Object... args) {
        int caseId = selector % (0xbe4e639f ^ RandomSource.nextInt3());
        switch (caseId) {
            case 202: {
                ReactiveObserver<? super R> downstream = (ReactiveObserver<? super R>) args[0];
                // Each subscription gets its own FlatMapObserver, while all of them share the same
                // mapper.
                source.subscribe(new FlatMapObserver<>(downstream, mapper));
                return null;
            }
            default:
                // Passes the already-reduced caseId rather than the original selector, so the
                // parent reduces that value again.
                return super.dispatch(caseId, args);
        }
    }
}
