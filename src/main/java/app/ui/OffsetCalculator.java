package app.ui;

/**
 * Function that returns the density of a wrapped distribution minus a constant offset.
 */
public class OffsetCalculator implements DoubleFunction {

    public final RandomBaseDistribution distribution;
    public final double offset;

    /**
     * Creates a function that subtracts the given offset from the density of the provided distribution.
     *
     * @param distribution The distribution whose density is evaluated
     * @param offset The amount subtracted from the density
     */
    public OffsetCalculator(RandomBaseDistribution distribution, double offset) {
        this.distribution = distribution;
        this.offset = offset;
    }

    @Override
    public double value(double x) {
        return distribution.density(x) - offset;
    }
}
