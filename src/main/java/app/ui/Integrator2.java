package app.ui;

import java.util.Arrays;

public class Integrator2 implements DoubleArrayProvider {

    public final double[] offsets;
    public final double[] scales;

    public final ValueProvider noise;

    /** Create a vector provider with zero offsets and unit scales.
     *
     * @param dimension dimension of the vector
     * @param noise provider for the components of the vector
     */
    public Integrator2(final int dimension, final ValueProvider noise) {
        this.offsets = new double[dimension];
        this.scales = new double[dimension];
        Arrays.fill(this.scales, 1);
        this.noise = noise;
    }

    /** Create a vector provider with the given offsets and scales.
     * @param means offset for each component
     * @param std scale for each component
     * @param noise provider for the components of the vector
     * @exception DimensionMismatchException if {@code means} and {@code std} differ in length
     */
    public Integrator2(final double[] means, final double[] std, final ValueProvider noise) {
        if (means.length != std.length) {
            throw new DimensionMismatchException(means.length, std.length);
        }

        this.offsets = means.clone();
        this.scales = std.clone();
        this.noise = noise;
    }

    @Override
    public double[] sample() {
        return (double[]) handle(1174717);
    }

    private Object handle(int b, java.lang.Object... args) {
        switch (b % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 11347: {
                final int dimension = offsets.length;
                final double[] out = new double[dimension];
                for (int i = 0; i < dimension; ++i) {
                    out[i] = offsets[i] + scales[i] * noise.nextValue();
                }
                return out;
            }
        }
        return null;
    }

    @Override
    public java.lang.Object dispatch(int b, java.lang.Object... args) {
        return this.handle(b, args);
    }
}
