/*
 * Reactive operator that subscribes to its upstream source when a downstream subscriber arrives,
 * wrapping that subscriber and the mapper in a SingleFlatMapSubscriber. The mapper turns upstream
 * values into ResultSource instances; codes its own switch does not match go to ObservableSource6.
 */
package app.ui;

public final class FlatMapOperator8<T, R> extends ObservableSource6<R> {

    public final ReactiveSource<T> source;

    /**
     * Wildcards let a mapper accepting any supertype of T and producing any ResultSource of a
     * subtype of R be used.
     */
    public final Mapper2<? super T, ? extends ResultSource<? extends R>> mapper;

    public FlatMapOperator8(ReactiveSource<T> source, Mapper2<? super T, ? extends ResultSource<? extends R>> mapper) {
        this.source = source;
        this.mapper = mapper;
    }

    // Dispatches by operation code reduced modulo a runtime key.
    private Object dispatchInternal(int opcode, Object... args) {
        int code = opcode % (0xbe4e639f ^ RandomSource.nextInt3());
        switch (code) {
            case 221 -> {
                Subscriber subscriber = (Subscriber) args[0];
                // Subscription to the upstream happens here rather than in the constructor, so
                // every subscribeActual call creates a separate upstream subscription.
                this.source.subscribe(new SingleFlatMapSubscriber<>(subscriber, this.mapper));
                return null;
            }
            default -> {
                return super.dispatch(code, args);
            }
        }
    }

    @Override
    public void subscribeActual(Subscriber<? super R> subscriber) {
        dispatchInternal(1212575, subscriber);
    }

    @Override
    public Object dispatch(int opcode, Object... args) {
        return dispatchInternal(opcode, args);
    }
}
