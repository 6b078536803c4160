/*
 * Maps each coordinate of a point through its own segment, chosen from per-coordinate bounds. One
 * dispatch branch returns the segment values as a new array; the other feeds the per-coordinate
 * derivatives to the base reducer. The constructor checks that the bound arrays have equal length
 * and that each upper bound is at least its lower bound, then fixes one segment per coordinate.
 * Both branches walk the input by index up to the segment count.
 */
package app.ui;

@Deprecated
public class PiecewiseInterpolator implements DoubleArrayReducer2 {
    public final DoubleArrayReducer2 baseFunction;
    public final PiecewiseSegment[] piecewiseFunctions;

    public PiecewiseInterpolator(DoubleArrayReducer2 baseFunction, double[] lower, double[] upper) {
        // Null arrays are rejected before their lengths are compared.
        ArgumentChecks.checkNotNull(lower);
        ArgumentChecks.checkNotNull(upper);
        if (lower.length != upper.length) {
            throw new LengthMismatchException(lower.length, upper.length);
        }
        for (int index = 0; index < lower.length; index++) {
            // Written as !(upper >= lower) rather than upper < lower, so a NaN in either bound
            // fails the check and throws; for example, lower 0.0 with upper NaN is rejected.
            if (!(upper[index] >= lower[index])) {
                throw new ValueTooSmallException(Double.valueOf(upper[index]), Double.valueOf(lower[index]), true);
            }
        }
        this.baseFunction = baseFunction;
        this.piecewiseFunctions = new PiecewiseSegment[lower.length];
        // One segment per coordinate, chosen by which of its bounds are finite.
        for (int index = 0; index < this.piecewiseFunctions.length; index++) {
            // isInfinite is true for either sign. For example, lower -Infinity with upper 5.0
            // gives UpperBoundSegment(5.0), lower 0.0 with upper +Infinity gives
            // LowerBoundSegment(0.0), and both infinite gives InitialValueSegment.
            if (Double.isInfinite(lower[index])) {
                if (Double.isInfinite(upper[index])) {
                    this.piecewiseFunctions[index] = new InitialValueSegment();
                } else {
                    this.piecewiseFunctions[index] = new UpperBoundSegment(upper[index]);
                }
            } else if (Double.isInfinite(upper[index])) {
                this.piecewiseFunctions[index] = new LowerBoundSegment(lower[index]);
            } else {
                this.piecewiseFunctions[index] = new BoundedSegment(lower[index], upper[index]);
            }
        }
    }

    private Object dispatchInternal(int _instruction, Object... _args) {
        int selector = _instruction % (0xBE4E639F ^ RandomSource.nextInt3());
        if (selector != 1) {
            if (selector != 12020) {
                return null;
            }
            // x needs at least as many entries as there are segments. Extra entries are ignored,
            // and a shorter array throws ArrayIndexOutOfBoundsException.
            double[] x = (double[]) _args[0];
            double[] derivativeParameters = new double[this.piecewiseFunctions.length];
            int i = 0;
            while (true) {
                PiecewiseSegment[] pieceWiseFunctions = this.piecewiseFunctions;
                if (i < pieceWiseFunctions.length) {
                    derivativeParameters[i] = pieceWiseFunctions[i].derivative(x[i]);
                    // (i & 1) + (i | 1) equals i + 1 for every non-negative i; for i = 2 it is 0 +
                    // 3 = 3, and for i = 3 it is 1 + 3 = 4.
                    i = (i & 1) + (i | 1);
                } else {
                    // The base function receives the segment derivatives, not the segment values,
                    // and its result is boxed for the Object return.
                    return Double.valueOf(this.baseFunction.reduce(derivativeParameters));
                }
            }
        } else {
            double[] x2 = (double[]) _args[0];
            // A new array is allocated on each call, so a returned result is never shared between
            // calls.
            double[] result = new double[this.piecewiseFunctions.length];
            int i2 = 0;
            while (true) {
                PiecewiseSegment[] pieceWiseFunctions2 = this.piecewiseFunctions;
                if (i2 < pieceWiseFunctions2.length) {
                    result[i2] = pieceWiseFunctions2[i2].value(x2[i2]);
                    i2++;
                } else {
                    return result;
                }
            }
        }
    }

    @Override
    public Object dispatch(int _instruction, Object... _args) {
        return this.dispatchInternal(_instruction, _args);
    }

    @Override
    public double reduce(double[] doubleArray) {
        return ((Double) dispatchInternal(477368, new Object[]{doubleArray})).doubleValue();
    }

    public double[] values(double[] doubleArray) {
        return (double[]) dispatchInternal(918451, new Object[]{doubleArray});
    }
}
