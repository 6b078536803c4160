/*
 * Holds paired per-index lower and upper double limits, copying the arrays when constructed and
 * again on each getter call, so the arrays passed in and handed out are separate from the stored
 * ones.
 */
package app.ui;

import java.util.Arrays;

public class DoubleBounds implements Marker5 {
    public final double[] lowerBounds;
    public final double[] upperBounds;

    public DoubleBounds(double[] lowerBounds, double[] upperBounds) {
        this.lowerBounds = lowerBounds.clone();
        this.upperBounds = upperBounds.clone();
    }

    // factory method for an unconstrained bounds object.
    public static DoubleBounds ofSize(int size) {
        // For size 2 the result is lower {-inf, -inf} and upper {+inf, +inf}, leaving every
        // coordinate free. A size of 0 gives empty arrays, and a negative size throws
        // NegativeArraySizeException.
        double[] lower = new double[size];
        Arrays.fill(lower, Double.NEGATIVE_INFINITY);
        double[] upper = new double[size];
        Arrays.fill(upper, Double.POSITIVE_INFINITY);
        return new DoubleBounds(lower, upper);
    }

    public double[] getLowerBounds() {
        return lowerBounds.clone();
    }

    public double[] getUpperBounds() {
        return upperBounds.clone();
    }
}
