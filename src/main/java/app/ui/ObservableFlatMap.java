/*
 * Subscribes to source and feeds each observer through a FlatMapMainSubscriber built from other,
 * mapper and maxConcurrency. subscribeActual reaches that wiring through dispatchImpl, and
 * unmatched opcodes go on to the superclass dispatch.
 */
package app.ui;

public final class ObservableFlatMap<T, B, V> extends AbstractSourceObservable<T, ObservableSource6<T>> {
    public final Source3<B> other;
    public final Mapper2<? super B, ? extends Source3<V>> mapper;
    public final int maxConcurrency;

    public ObservableFlatMap(ObservableSource6<T> source, Source3<B> other, Mapper2<? super B, ? extends Source3<V>> mapper, int i) {
        super(source);
        this.other = other;
        this.mapper = mapper;
        // Stored unchanged; any limit on concurrent inner sources is left to
        // FlatMapMainSubscriber.
        this.maxConcurrency = i;
    }

    private Object dispatchImpl(int i, Object... objArr) {
        int op = i % (0xbe4e639f ^ RandomSource.nextInt3());
        switch (op) {
            case 221:
                ValueObserver valueObserver = (ValueObserver) objArr[0];
                // Wraps the observer in SubscriberWrapper4 before handing it to the main
                // subscriber, so the source never talks to the caller's observer directly.
                this.source.subscribe(new FlatMapMainSubscriber(new SubscriberWrapper4(valueObserver), this.other, this.mapper, this.maxConcurrency));
                return null;
            default:
                // Passes on the remainder op, not the original i, so the superclass sees the
                // already reduced opcode.
                return super.dispatch(op, objArr);
        }
    }

    @Override
    public Object dispatch(int i, Object... objArr) {
        return dispatchImpl(i, objArr);
    }

    @Override
    public void subscribeActual(ValueObserver<? super ObservableSource6<T>> valueObserver) {
        dispatchImpl(575783, valueObserver);
    }
}
