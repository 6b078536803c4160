/*
 * Wraps an objective function so that points outside a per-coordinate box are never passed to it.
 * The constructor checks that the bound and weight arrays agree in length and that each upper
 * bound is at least its lower bound, then keeps its own copies. value routes the point through the
 * dispatcher, which either evaluates the wrapped function or returns a penalty built from weighted
 * distances outside the box.
 */
package app.ui;

public class BoundedObjectiveFunction implements DoubleArrayReducer2 {
    public final DoubleArrayReducer2 function;
    public final double[] lowerBound;
    public final double penalty;
    public final double[] upperBound;
    public final double[] weights;

    @Override
    public double value(double[] point) {
        return ((Double) dispatchInternal(171218, new Object[]{point})).doubleValue();
    }

    public BoundedObjectiveFunction(DoubleArrayReducer2 function, double[] lowerBound, double[] upperBound, double penalty, double[] weights) {
        ActivityDetailHandler.requireNonNull(lowerBound);
        ActivityDetailHandler.requireNonNull(upperBound);
        ActivityDetailHandler.requireNonNull(weights);
        // Both checks compare against lowerBound, so all three arrays share one length n.
        if (lowerBound.length != upperBound.length) {
            throw new DimensionMismatchException(lowerBound.length, upperBound.length);
        }
        if (lowerBound.length != weights.length) {
            throw new DimensionMismatchException(lowerBound.length, weights.length);
        }
        // The step (i & 1) + (i | 1) equals i + 1 for every i. For even i it is 0 + (i + 1), and
        // for odd i it is 1 + i, so every index is checked.
        for (int i10 = 0; i10 < lowerBound.length; i10 = (i10 & 1) + (i10 | 1)) {
            // Written as a negated >= so that a NaN in either bound also throws.
            if (!(upperBound[i10] >= lowerBound[i10])) {
                throw new NumberIsTooSmallException(Double.valueOf(upperBound[i10]), Double.valueOf(lowerBound[i10]), true);
            }
        }
        this.function = function;
        // Cloning keeps later changes to the caller's arrays from moving the box.
        this.lowerBound = (double[]) lowerBound.clone();
        this.upperBound = (double[]) upperBound.clone();
        this.penalty = penalty;
        this.weights = (double[]) weights.clone();
    }

    // Operations are selected by their code modulo the dispatch key.
    private Object dispatchInternal(int i10, Object... objArr) {
        switch (i10 % (0xbe4e639f ^ DispatchKey.value())) {
            case 12020:
                double[] dArr = (double[]) objArr[0];
                // The point is indexed up to weights.length, so a shorter array throws
                // ArrayIndexOutOfBoundsException.
                for (int i11 = 0; i11 < this.weights.length; i11++) {
                    double d10 = dArr[i11];
                    if (d10 < this.lowerBound[i11] || d10 > this.upperBound[i11]) {
                        // Out of bounds: the function is not evaluated, a penalty is returned instead.
                        double d6 = 0.0d;
                        // Coordinates before i11 already passed the check, so the penalty sum
                        // starts at the first failing one.
                        for (int i12 = i11; i12 < this.weights.length; i12++) {
                            double d11 = dArr[i12];
                            double overshoot;
                            if (d11 < this.lowerBound[i12]) {
                                overshoot = this.weights[i12] * (this.lowerBound[i12] - d11);
                            } else if (d11 > this.upperBound[i12]) {
                                overshoot = this.weights[i12] * (d11 - this.upperBound[i12]);
                            } else {
                                overshoot = 0.0d;
                            }
                            d6 += MathUtils3.transform(overshoot);
                        }
                        // Example: bounds [0, 1], weight 2 and coordinate 1.5 give an overshoot of
                        // 2 * (1.5 - 1) = 1.0, so the result is penalty plus transform(1.0).
                        return Double.valueOf(this.penalty + d6);
                    }
                }
                return Double.valueOf(this.function.value(dArr));
            default:
                return null;
        }
    }

    @Override
    public Object dispatch(int i10, Object... objArr) {
        return dispatchInternal(i10, objArr);
    }
}
