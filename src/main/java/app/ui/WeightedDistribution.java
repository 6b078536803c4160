/*
 * Configures an adaptive ODE integrator with fixed tableau arrays, a new BezierCurve and a
 * caller-supplied value. The string passed to the superclass is decrypted with a key derived from
 * one SeedProviderB seed.
 */
package app.ui;

public class WeightedDistribution extends AdaptiveOdeIntegrator {
    /**
     * These node, matrix and weight values match the classical fourth-order Runge–Kutta tableau;
     * the weights sum to 1.
     */
    public static final double[] SIMPLE_WEIGHTS = {0.5, 0.5, 1.0};
    public static final double[][] MATRIX = {
        {0.5},
        {0.0, 0.5},
        {0.0, 0.0, 1.0}
    };
    public static final double[] COEFFICIENTS = {
        0.16666666666666666,
        0.3333333333333333,
        0.3333333333333333,
        0.16666666666666666
    };

    public WeightedDistribution(double value) {
        super(
                ComposeHelpers.decryptString("", decodeKey(SeedProviderB.nextSeed())),
                SIMPLE_WEIGHTS,
                MATRIX,
                COEFFICIENTS,
                new BezierCurve(),
                value);
    }

    // Seed is read once and mixed with the constant to form the string key.
    private static short decodeKey(int seed) {
        // The expression equals seed XOR 0x6E27 truncated to 16 bits; for a seed of 0 it yields
        // 0x6E27.
        return (short) ((seed | 0x6E27) & (~seed | ~0x6E27));
    }
}
