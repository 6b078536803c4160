/*
 * Wraps a PenaltyFunction so that points outside its box bounds can still be scored. evaluate
 * projects the point onto the bounds with clamp, scores the projected point, and adds the weighted
 * L1 distance the point moved as a penalty whose sign follows the function's positive flag.
 * isWithinBounds checks each coordinate against the function's lower and upper bound arrays. Each
 * public method passes a fixed opcode to a dispatch method, which reduces it by a modulus built
 * from RandomSource.nextInt3; the remainder picks the case, and a remainder with no case returns
 * null.
 */
package app.ui;

public class BoundedPenalty {
    public final PenaltyFunction function;
    public double weight = 1.0;
    /**
     * weighted is final and set to true, so evaluate always takes the clamping branch and never
     * scores the raw point.
     */
    public final boolean weighted = true;

    public BoundedPenalty(PenaltyFunction function) {
        this.function = function;
    }

    private Object dispatch(int opcode, Object... args) {
        switch (opcode % (0xBE4E639F ^ RandomSource.nextInt3())) {
            case 1: {
                double[] x = (double[]) args[0];
                double[] lb = this.function.lowerBounds();
                double[] ub = this.function.upperBounds();
                // Both bound arrays must be at least as long as x. The first coordinate outside
                // [lb, ub] returns false, so an empty x counts as inside the bounds.
                for (int i = 0; i < x.length; i++) {
                    if (x[i] < lb[i] || x[i] > ub[i]) return false;
                }
                return true;
            }
            case 2: {
                double[] x = (double[]) args[0];
                double base, penaltyValue;
                if (!this.weighted) {
                    base = this.function.value(x);
                    penaltyValue = base;
                } else {
                    // Example with weight 1: x = {5} and bounds [0, 2] clamp to {2}, so dist = 3.
                    // If positive is true the result is value({2}) + 3; if it is false the result
                    // is -(value({2}) - 3).
                    double[] p = clamp(this, x);
                    base = this.function.value(p);
                    double dist = 0.0;
                    for (int i = 0; i < x.length; i++) {
                        dist += MathUtils3.abs(x[i] - p[i]) * this.weight;
                    }
                    penaltyValue = base + (this.function.positive ? dist : -dist);
                }
                return this.function.positive ? penaltyValue : -penaltyValue;
            }
        }
        return null;
    }

    public static double[] clamp(BoundedPenalty this_, double[] point) {
        return (double[]) dispatchStatic(734764, this_, point);
    }

    public double evaluate(double[] point) {
        return (double) dispatch(930698, point);
    }

    public boolean isWithinBounds(double[] x) {
        return (boolean) dispatch(1175617, x);
    }

    public static Object dispatchStatic(int opcode, Object... args) {
        switch (opcode % (0xBE4E639F ^ RandomSource.nextInt3())) {
            case 4: {
                BoundedPenalty this_ = (BoundedPenalty) args[0];
                double[] point = (double[]) args[1];
                double[] lb = this_.function.lowerBounds();
                double[] ub = this_.function.upperBounds();

                // A new array is built, so the caller's point is not changed. Each coordinate
                // keeps its value when it lies inside its bounds and otherwise takes the nearer
                // bound.
                double[] clamped = new double[point.length];
                for (int i = 0; i < point.length; i++) {
                    // Clamp each coordinate into [lower, upper]
                    if (point[i] < lb[i]) clamped[i] = lb[i];
                    else if (point[i] > ub[i]) clamped[i] = ub[i];
                    else clamped[i] = point[i];
                }
                return clamped;
            }
        }
        return null;
    }

    public Object dispatchEntry(int opcode, Object... args) {
        return dispatch(opcode, args);
    }
}
