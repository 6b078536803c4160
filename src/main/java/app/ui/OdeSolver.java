package app.ui;

/**
 * Declares one solver step from tCurrent over state y and derivative yDot, using caller-owned
 * workspace arrays.
 */
public interface OdeSolver extends WindowOperator {
    void step(double tCurrent, double[] y, double[] yDot, double[][] workspace);

    @Override
    Object dispatch(int op, Object... args);
}
