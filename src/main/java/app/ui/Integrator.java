/*
 * Declares an integration call over an equation set between two times, plus the shared dispatch
 * entry.
 */
package app.ui;

public interface Integrator extends Peripheral {

    public void integrate(final SplineDerivatives2 eqn,
            final double t0,
            final double[] y0,
            final double[] yDot0,
            final double t,
            final double[] y,
            final double[] yDot);

    @Override
    public Object dispatch(int methodIndex, Object ... args);

}
