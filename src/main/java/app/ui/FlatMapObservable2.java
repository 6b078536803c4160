/*
 * Observable that, on subscription, subscribes a new FlatMapSubscriber to the upstream source.
 * That subscriber gets the downstream observer plus the mapper, concurrency limit, buffer size and
 * error mode stored here. subscribeActual routes through dispatch with a fixed opcode.
 */
package app.ui;

public final class FlatMapObservable2<T, R> extends ObservableSource6<R> {
    public final Source3<T> source;
    public final Mapper2<? super T, ? extends Source3<? extends R>> mapper;
    public final int maxConcurrency;
    public final int bufferSize;
    public final ErrorMode errorMode;

    public FlatMapObservable2(Source3<T> source, Mapper2<? super T, ? extends Source3<? extends R>> mapper, int maxConcurrency, int bufferSize, ErrorMode errorMode) {
        this.source = source;
        this.mapper = mapper;
        this.maxConcurrency = maxConcurrency;
        this.bufferSize = bufferSize;
        this.errorMode = errorMode;
    }

    public Object dispatch(int opcode, Object... args) {
        int reduced = opcode % (0xBE4E639F ^ RandomSource.nextInt3());
        switch (reduced) {
            case 221: {
                ValueObserver observer = (ValueObserver) args[0];
                this.source.subscribe(new FlatMapSubscriber<>(observer, this.mapper, this.maxConcurrency, this.bufferSize, this.errorMode));
                return null;
            }
        }
        // Remainders with no case here go to ObservableSource6.dispatch, so the parent's cases
        // stay reachable through this class's dispatch and dispatchEntry.
        return super.dispatch(reduced, args);
    }

    public Object dispatchEntry(int opcode, Object... args) {
        return this.dispatch(opcode, args);
    }

    @Override
    public void subscribeActual(ValueObserver<? super R> observer) {
        this.dispatch(992147, new Object[]{observer});
    }
}
