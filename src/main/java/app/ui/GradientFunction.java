/*
 * Peripheral whose single method returns a gradient value and may throw IOException.
 */
package app.ui;

import java.io.IOException;

public interface GradientFunction extends Peripheral {
    double evaluateGradient(WindowOperator point, double pointValue, double[] direction, double directionValue, double[] scratchPad) throws IOException;
}
