/*
 * Produces a sequence of doubles by applying a DoubleMapper to a counter that begins at start and
 * grows by step after each read.
 */
package app.ui;

public final class DoubleSequenceSource implements ValueProvider9 {
    /**
     * Within this class, only nextValue advances this position after construction.
     */
    public double current;
    public final DoubleMapper function;
    public final double start;
    public final double step;

    public DoubleSequenceSource(double d, DoubleMapper doubleMapper, double d2) {
        this.start = d;
        this.function = doubleMapper;
        this.step = d2;
        this.current = d;
    }

    @Override
    public double nextValue() {
        // The mapper sees the counter before it advances, so with start 1.0 and step 0.5,
        // successive calls apply it to 1.0, 1.5 and 2.0.
        double applyAsDouble = this.function.apply(this.current);
        this.current += this.step;
        return applyAsDouble;
    }

    // Routes an operation code to the matching member.
    @Override
    public Object dispatch(int code, Object... args) {
        switch (code % (0xbe4e639f ^ DispatchKey.value())) {
            case 11774:
                return nextValue();
            default:
                return null;
        }
    }
}
