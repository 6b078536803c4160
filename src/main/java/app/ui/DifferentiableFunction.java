/*
 * A one-variable real function that reports its value and derivative at x.
 */
package app.ui;

public interface DifferentiableFunction {

   double value(double x);

   Object dispatch(int operation, Object... args);

   double derivative(double x);
}
