/*
 * Curve that accumulates changes in a values array and reports a scaled residual as a cost.
 * configure zeroes the array and setValue adds x to an entry or subtracts it. getCost first adds
 * base and increment to every entry, then compares each of the integrator's first dimension
 * entries with the copy taken at construction. Because getCost changes values, calling it twice
 * without a new configure adds base and increment twice.
 */
package app.ui;

import java.util.Arrays;

/**
 * A {@link Curve} that accumulates values and reports their scaled residual as a cost.
 */
public class ResidualAccumulator implements Curve {
    public final AdaptiveStepIntegrator2 integrator;

    public final double[] base;

    public final double[] increment;

    public final double[] values;

    /** Copy of the values taken at construction. */
    public final double[] originalValues;

    public ResidualAccumulator(AdaptiveStepIntegrator2 integrator, double[] base, double[] increment, double[] values) {
        this.integrator = integrator;
        this.base = base;
        this.increment = increment;
        this.values = values;
        // The clone is the fixed reference for the residuals, since later writes to values do not
        // change it.
        originalValues = values.clone();
    }

    @Override
    public void configure(int index1, int index2, int index3, int index4, int index5, int index6) {
        dispatch(427185, index1, index2, index3, index4, index5, index6);
    }

    @Override
    public void setValue(int position, int index, double x) {
        dispatch(268723, position, index, x);
    }

    @Override
    public double getCost() {
        return (Double) dispatch(232052);
    }

    // Routes each opcode by its remainder modulo a runtime key.
    private Object dispatch(int $$opcode, Object... $$arguments) {
        switch ($$opcode % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 11557:
                int index1 = ((Integer) $$arguments[0]).intValue();
                int index2 = ((Integer) $$arguments[1]).intValue();
                double x1 = ((Double) $$arguments[2]).doubleValue();
                // The expression is 0 for an even index1 and 1 for an odd one; for example, 4
                // gives 5 - 5 = 0 and subtracts, while 3 gives 4 - 3 = 1 and adds.
                if ((index1 + 1 - (index1 | 1)) == 0) {
                    values[index2] -= x1;
                } else {
                    values[index2] += x1;
                }
                return null;
            case 10821:
                ((Integer) $$arguments[0]).intValue();
                ((Integer) $$arguments[1]).intValue();
                ((Integer) $$arguments[2]).intValue();
                ((Integer) $$arguments[3]).intValue();
                ((Integer) $$arguments[4]).intValue();
                ((Integer) $$arguments[5]).intValue();
                // Zeroes every entry of values.
                Arrays.fill(values, 0.0);
                return null;
            case 11624:
                double sum = 0;
                for (int i = 0; i < values.length; ++i) {
                    // Every entry is shifted, but only entries below integrator.dimension add to
                    // the cost.
                    values[i] += base[i] + increment[i];
                    if (i < integrator.dimension) {
                        // compute cost
                        double yScale = MathUtils3.transform(MathUtils3.square(base[i]), MathUtils3.square(values[i]));
                        final double[] coefficients = integrator.coefficients;
                        double tolerance;
                        // Without per-component coefficients, one scalar coefficient and scale
                        // serve all components; otherwise component i uses coefficients[i] and
                        // scales[i].
                        if (coefficients == null) {
                            tolerance = integrator.defaultCoefficient + integrator.defaultScale * yScale;
                        } else {
                            tolerance = coefficients[i] + integrator.scales[i] * yScale;
                        }
                        // The change is measured in tolerance units; for example, a change of 0.02
                        // with tolerance 0.01 gives a residual of 2, which adds 4 to sum.
                        double residual = (values[i] - originalValues[i]) / tolerance;
                        sum += residual * residual;
                    }
                }
                // Averages the squared residuals over dimension and passes the mean through
                // MathUtils3.normalize.
                return MathUtils3.normalize(sum / integrator.dimension);
            default:
                return null;
        }
    }

    @Override
    public Object invoke(int $$opcode, Object... $$arguments) {
        // Gives outside callers direct access to the dispatcher.
        return dispatch($$opcode, $$arguments);
    }

}
