/*
 * Wraps a source and, on subscription, subscribes to it with a SingleRange when start equals end,
 * otherwise with a WindowSubscriber over start to end; both receive bufferSize. Selectors that hit
 * no local case go to the superclass dispatch.
 */
package app.ui;

public final class RangeSource2<T> extends DelegatingWrapper<T, Observable4<T>> {
    public final long start;
    public final long end;
    public final int bufferSize;

    public RangeSource2(Publisher<T> source, long start, long end, int bufferSize) {
        super(source);
        this.start = start;
        this.end = end;
        this.bufferSize = bufferSize;
    }

    @Override
    public void subscribeActual(ReactiveObserver<? super Observable4<T>> observer) {
        // The observer receives Observable4 values, one per window the chosen subscriber produces.
        route(122662, observer);
    }

    private Object route(int selector, Object... args) {
        int reduced = selector % (0xbe4e639f ^ RandomSource.nextInt3());
        switch (reduced) {
            case 202:
                ReactiveObserver<? super Observable4<T>> observer = (ReactiveObserver<? super Observable4<T>>) args[0];
                // For example, start 5 and end 5 builds SingleRange(observer, 5, bufferSize),
                // while start 2 and end 5 builds a WindowSubscriber with both bounds.
                if (start == end) {
                    source.subscribe(new SingleRange<>(observer, start, bufferSize));
                }
                else {
                    source.subscribe(new WindowSubscriber<>(observer, start, end, bufferSize));
                }
                break;
            default:
                // the superclass receives the already reduced selector
                return super.dispatch(reduced, args);
        }
        return null;
    }

    @Override
    public Object dispatch(int selector, Object... args) {
        return route(selector, args);
    }
}
