/*
 * Flat-maps an upstream source. Each subscription wraps the downstream observer in a
 * FlatMapInnerSubscriber carrying the mapper and the delayErrors flag, then subscribes that
 * wrapper to the source held by DelegatingWrapper.
 */
package app.ui;

public final class FlatMapOperator7<T, R> extends DelegatingWrapper<T, R> {
    public final boolean delayErrors;
    public final Mapper2<? super T, ? extends SubscribableSource2<? extends R>> mapper;

    public FlatMapOperator7(UpstreamSource<T> source, Mapper2<? super T, ? extends SubscribableSource2<? extends R>> mapper2, boolean delayErrors2) {
        super(source);
        this.mapper = mapper2;
        this.delayErrors = delayErrors2;
    }

    @Override
    public void subscribeActual(ReactiveObserver<? super R> observer) {
        dispatchInternal(1139080, observer);
    }

    @Override
    public Object dispatch(int __op, Object... __args) {
        return dispatchInternal(__op, __args);
    }

    private Object dispatchInternal(int __op, Object... __args) {
        int __key = __op % (0xbe4e639f ^ RandomSource.nextInt3());
        switch (__key) {
            case 202:
                ReactiveObserver<? super R> observer = (ReactiveObserver) __args[0];
                // Nothing reaches the upstream until a downstream observer subscribes, and each
                // subscription creates its own inner subscriber.
                this.source.subscribe(new FlatMapInnerSubscriber<>(observer, this.mapper, this.delayErrors));
                return null;
            default:
                // Unhandled codes are passed on already reduced, not as the original operation
                // code.
                return super.dispatch(__key, __args);
        }
    }
}
