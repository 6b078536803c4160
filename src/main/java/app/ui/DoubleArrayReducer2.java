package app.ui;

/**
 * Reduces a double array to a single value.
 */
public interface DoubleArrayReducer2 {
    /**
     * Computes a single double value from the given array of doubles.
     *
     * @param counts the array of values to reduce
     * @return the scalar result
     */
    double reduce(double[] counts);

    Object invoke(final int selector, final Object... args);
}
