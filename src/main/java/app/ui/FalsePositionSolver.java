/*
 * Fixes the bracketing solver's method to REGULA_FALSI. Each constructor only forwards the
 * accuracies it receives to BracketingSolver together with that method.
 */
package app.ui;

/**
 * Root finder using the Regula Falsi (false position) method.
 */
public class FalsePositionSolver extends BracketingSolver {

    /**
     * Uses a relative accuracy of 1e-6 and leaves every other accuracy to the BracketingSolver
     * constructor.
     */
    public FalsePositionSolver() {
        super(1e-06, SolverMethod.REGULA_FALSI);
    }

    public FalsePositionSolver(final double relativeAccuracy) {
        super(relativeAccuracy, SolverMethod.REGULA_FALSI);
    }

    public FalsePositionSolver(final double relativeAccuracy,
                               final double absoluteAccuracy) {
        super(relativeAccuracy, absoluteAccuracy, SolverMethod.REGULA_FALSI);
    }

    /**
     * This is the only constructor that also sets the function-value accuracy.
     */
    public FalsePositionSolver(final double relativeAccuracy,
                               final double absoluteAccuracy,
                               final double functionValueAccuracy) {
        super(relativeAccuracy, absoluteAccuracy, functionValueAccuracy, SolverMethod.REGULA_FALSI);
    }

}
