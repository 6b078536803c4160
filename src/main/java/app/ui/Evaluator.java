package app.ui;

/**
 * A function of one variable with parameters: its value and its gradient with respect to the
 * parameters, at a point.
 */
public interface Evaluator {
    double evaluate(double x, double... parameters);

    double[] gradient(double x, double... parameters);

    Object dispatch(int code, Object... args);
}
