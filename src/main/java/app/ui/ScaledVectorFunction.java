/*
 * One-dimensional function for a line search. For a step t, it builds the point base + slope * t
 * over the first size entries and wraps that point with the optimizer's vector factory. For
 * example, base {1, 2}, slope {0.5, -1} and step 2 give the point {2, 0}.
 */
package app.ui;

public class ScaledVectorFunction implements DoubleFunction {
    public final double[] base;
    public final GoldenSearchOptimizer optimizer;
    public final int size;
    public final double[] slope;

    public ScaledVectorFunction(GoldenSearchOptimizer optimizer, int size, double[] base, double[] slope) {
        this.optimizer = optimizer;
        this.size = size;
        this.base = base;
        this.slope = slope;
    }

    @Override
    public double value(double step) {
        // The wrapped result is cast to Double, so a wrap result of any other type throws
        // ClassCastException here.
        return (Double) invoke(941786, step);
    }

    private Object invoke(int selector, Object... args) {
        switch (selector % (0xBE4E639F ^ RandomSource.nextInt3())) {
            case 11090: {
                double step = (Double) args[0];
                // point on the line base + slope * step
                double[] point = new double[this.size];
                // base and slope must each hold at least size entries, or the loop throws
                // ArrayIndexOutOfBoundsException.
                for (int i = 0; i < this.size; i++) {
                    point[i] = this.base[i] + (this.slope[i] * step);
                }
                return this.optimizer.vectorFactory.wrap(point);
            }
            default:
                return null;
        }
    }

    @Override
    public Object dispatch(int selector, Object... args) {
        return invoke(selector, args);
    }
}
