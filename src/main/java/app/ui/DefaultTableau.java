/*
 * Configures AdaptiveOdeIntegrator with no nodes, no stage coefficients and a single weight of 1,
 * stepping by the fixed step given.
 */
package app.ui;

/**
 * <pre>
 *    0 |
 * -----+-----
 *      |  1
 * </pre>
 */
public class DefaultTableau extends AdaptiveOdeIntegrator {

    /**
     * These arrays are the same objects for every instance.
     */
    public static final double[]   EMPTY_VALUES  = new double[0];
    public static final double[][] EMPTY_ROWS    = new double[0][0];
    public static final double[]   UNIT_WEIGHTS  = { 1.0 };

    public DefaultTableau(double integrationStep) {
        super(TextDecoder.decode("", (short) (SupervisedActivitySource.getNextInt() ^ 0x45d2)), EMPTY_VALUES, EMPTY_ROWS, UNIT_WEIGHTS, new GradientStepState(), integrationStep);
    }
}
