/*
 * Emits a run of integers by giving each subscriber its own RangeSubscription over the half-open
 * range from start to end. Opcodes this class does not handle are passed to the superclass
 * dispatch along with the reduced code.
 */
package app.ui;

/**
 * Emits the integers from {@code start} up to, but not including, {@code end}.
 */
public final class IntRangeSource extends Observable4<Integer> {
    public final int start;
    public final long end;

    public IntRangeSource(int start, int count) {
        this.start = start;
        long first = start;
        long length = count;
        // (a & b) + (a | b) equals a + b, worked out in long. So start Integer.MAX_VALUE with
        // count 1 gives end 2147483648 without overflow.
        end = (first & length) + (first | length);
    }

    // Routes each operation by its code.
    private Object handle(int code, Object... args) {
        int reduced = code % (0xbe4e639f ^ Opcodes2.value());
        switch (reduced) {
            case 202:
                {
                    ReactiveObserver observer = (ReactiveObserver) args[0];
                    RangeSubscription rangeSubscription = new RangeSubscription(observer, start, end);
                    // onSubscribe runs before start, so the observer holds the subscription, and
                    // can cancel it, before the first value.
                    observer.onSubscribe(rangeSubscription);
                    rangeSubscription.start();
                    return null;
                }
            default:
                return super.dispatch(reduced, args);
        }
    }

    @Override
    public Object dispatch(int code, Object... args) {
        return handle(code, args);
    }

    @Override
    public void subscribeActual(ReactiveObserver<? super Integer> observer) {
        handle(318598, observer);
    }
}
