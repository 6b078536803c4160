/*
 * Wraps an observable source so that subscribing routes through one code switch, whose 221 case
 * subscribes the source with a new MapSubscriber carrying the mapper, the error-delay flag and the
 * concurrency limit. Every other dispatched call also passes through that switch.
 */
package app.ui;

public final class FlatMapOperator4<T> extends AbstractOperator2<T, T> {
    public final boolean delayErrors;
    public final Mapper2<? super T, ? extends CompletableSource> mapper;
    public final int maxConcurrency;

    public FlatMapOperator4(ObservableSource6<T> source, Mapper2<? super T, ? extends CompletableSource> mapper2, boolean delayErrors2, int maxConcurrency2) {
        super(source);
        this.mapper = mapper2;
        this.delayErrors = delayErrors2;
        this.maxConcurrency = maxConcurrency2;
    }

    @Override
    public void subscribeActual(ValueObserver<? super T> observer) {
        dispatchInternal(832949, observer);
    }

    // Unknown codes go on to the superclass with the already reduced code.
    private Object dispatchInternal(int code, Object... args) {
        // The code is reduced modulo a value mixed from RandomSource.nextInt3(), and only a
        // remainder of 221 is handled here.
        int reduced = code % (0xbe4e639f ^ RandomSource.nextInt3());
        switch (reduced) {
            case 221: {
                ValueObserver observer = (ValueObserver) args[0];
                // Each subscribe call makes a fresh MapSubscriber, so observers share no
                // per-subscription state.
                this.source.subscribe(new MapSubscriber<>(observer, this.mapper, this.delayErrors, this.maxConcurrency));
                return null;
            }
            default:
                return super.dispatch(reduced, args);
        }
    }

    @Override
    public Object dispatch(int code, Object... args) {
        return dispatchInternal(code, args);
    }
}
