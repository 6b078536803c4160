/*
 * Declares a factory contract that builds an Interpolator from weight, distribution, sigma and
 * coefficient arrays.
 */
package app.ui;

public interface DistributionFactory {
    Interpolator createDistribution(double[] weights, double[] distribution, double[] sigma, double[][][] coefficients);

    Object dispatch(int i, Object... rest);
}
