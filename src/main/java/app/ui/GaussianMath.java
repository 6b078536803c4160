package app.ui;

/**
 * Gaussian function helpers.
 */
public class GaussianMath {
    /**
     * Value of the Gaussian at a distance from its mean: norm * exp(-(xMinusMean^2) * i2s2), where
     * i2s2 is 1 / (2 sigma^2).
     */
    public static double expTerm(double xMinusMean, double norm, double i2s2) {
        return norm * Math.exp(-xMinusMean * xMinusMean * i2s2);
    }
}
