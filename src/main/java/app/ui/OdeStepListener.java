/*
 * Declares step and init callbacks over times and state arrays, plus dispatch.
 */
package app.ui;

public interface OdeStepListener {
   Object dispatch(int code, Object... args);

   void handleStep(double t, double[] y, double[] yDot, boolean accepted);

   void init(double t0, double[] y0, double t);
}
