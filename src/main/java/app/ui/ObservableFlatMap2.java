/*
 * A reactive operator that does its work only at subscription time. It subscribes a
 * FlatMapObserver to the upstream source held in context and gives it three things: the downstream
 * observer, the mapper that yields an inner source per item, and the combiner that merges an item
 * with an inner value. subscribeActual passes a fixed selector to handle, and the remainder modulo
 * a value mixed from RandomSource.nextInt3() selects the subscribe case. Other remainders go to
 * SourceHolder's dispatch.
 */
package app.ui;

public final class ObservableFlatMap2<T, U, R> extends SourceHolder<T, R> {
    public final Mapper2<? super T, ? extends ReactiveSource<? extends U>> mapper;
    public final ValueCombiner2<? super T, ? super U, ? extends R> combiner;

    public ObservableFlatMap2(ReactiveSource<T> reactiveSource, Mapper2<? super T, ? extends ReactiveSource<? extends U>> mapper, ValueCombiner2<? super T, ? super U, ? extends R> valueCombiner2) {
        super(reactiveSource);
        this.mapper = mapper;
        this.combiner = valueCombiner2;
    }

    @Override
    public Object dispatch(int i, Object... objArr) {
        return handle(i, objArr);
    }

    private Object handle(int i, Object... objArr) {
        ResultObserver10<? super R> resultObserver10;
        int remainder = i % (0xbe4e639f ^ RandomSource.nextInt3());
        switch (remainder) {
            case 57:
                resultObserver10 = (ResultObserver10) objArr[0];
                // Every pass through this case builds its own FlatMapObserver, so subscribers
                // never share per-subscription state.
                this.context.subscribe(new FlatMapObserver<>(resultObserver10, this.mapper, this.combiner));
                return null;
            default:
                return super.dispatch(remainder, objArr);
        }
    }

    @Override
    public void subscribeActual(ResultObserver10<? super R> resultObserver10) {
        handle(428667, resultObserver10);
    }
}
