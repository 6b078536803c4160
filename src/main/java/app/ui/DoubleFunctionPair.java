package app.ui;

/**
 * A pair of delegate functions, {@code f1} ({@link BoundedLogistic}) and {@code f2} ({@link UniformDistribution2}),
 * both built over the same bounds.
 */
public class DoubleFunctionPair implements DoubleTransform {

    /**
     * Both functions are built once in the constructor from the same min and max and cannot be
     * replaced afterwards.
     */
    public final DoubleFunction f1;
    public final DoubleFunction f2;

    /**
     * Constructs an instance of this class with the specified attributes.
     *
     * @param min the lower bound passed to both functions
     * @param max the upper bound passed to both functions
     */
    public DoubleFunctionPair(final double min, final double max) {
        this.f1 = new BoundedLogistic(min, max);
        this.f2 = new UniformDistribution2(min, max);
    }

    /**
     * Delegates to f1 only. applySecond uses f2, so the two results are independent.
     */
    @Override
    public double applyFirst(final double value) {
        return f1.apply(value);
    }

    @Override
    public double applySecond(final double value) {
        return f2.apply(value);
    }
}
