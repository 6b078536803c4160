/*
 * BracketingSolver fixed to the CoordinateSystem.ILLINOIS method. Each constructor forwards its
 * accuracy arguments, plus that constant, to the matching superclass constructor.
 */
package app.ui;

public class FalsiPositionSolver extends BracketingSolver {
    public FalsiPositionSolver() {
        // With no arguments, the absolute accuracy defaults to 1.0E-6.
        super(1.0E-6d, CoordinateSystem.ILLINOIS);
    }

    public FalsiPositionSolver(double absoluteAccuracy) {
        super(absoluteAccuracy, CoordinateSystem.ILLINOIS);
    }

    public FalsiPositionSolver(double relativeAccuracy, double absoluteAccuracy) {
        super(relativeAccuracy, absoluteAccuracy, CoordinateSystem.ILLINOIS);
    }

    public FalsiPositionSolver(double relativeAccuracy, double absoluteAccuracy, double functionValueAccuracy) {
        super(relativeAccuracy, absoluteAccuracy, functionValueAccuracy, CoordinateSystem.ILLINOIS);
    }
}
