/*
 * Holds a matrix, a value vector and a WeightSet taken from markers, and routes its public methods
 * through one selector switch that it shares with SamplerBase. The marker case first passes every
 * marker to the superclass, then picks out the three wrapper kinds and checks that the vector
 * length matches the matrix row count. The transform case resets superclass state before applying
 * the weights. Selectors that the switch does not handle fall through to the superclass dispatch.
 */
package app.ui;

@Deprecated
public abstract class DoubleVectorBase extends SamplerBase {
    public RealMatrix matrix;
    public double[] values;

    /**
     * The transformation.
     */
    public WeightSet weights;


    public DoubleVectorBase(PairEquality distributionFactory) {
        super(distributionFactory);
    }

    private Object route(int n, Object... a) {
        int reduced = n % (0xbe4e639f ^ RandomSource.nextInt3());
        switch (reduced) {
            case 7:
                return extract((Marker5[]) a[0]);
            case 8:
                Marker5[] w = (Marker5[]) a[0];
                super.addMarkers(w);
                int length3 = w.length;
                // The step (i3 & 1) + (i3 | 1) equals i3 + 1, because (x & y) + (x | y) is x + y:
                // from 0 it gives 1, and from 2 it gives 0 + 3 = 3.
                for (int i3 = 0; i3 < length3; i3 = (i3 & 1) + (i3 | 1)) {
                    Marker5 marker = w[i3];
                    // When several markers are of the same kind, the last one wins; markers of
                    // other kinds are only seen by the superclass call above.
                    if (marker instanceof DoubleWeightsWrapper) {
                        this.weights = ((DoubleWeightsWrapper) marker).weights;
                    } else if (marker instanceof DoubleArrayWrapper2) {
                        this.values = ((DoubleArrayWrapper2) marker).getValues();
                    } else if (marker instanceof DenseMatrixWrapper) {
                        this.matrix = ((DenseMatrixWrapper) marker).getMatrix();
                    }
                }
                // For example, 3 values against a 4-row matrix throws
                // DimensionMismatchException(3, 4).
                if (this.values.length != this.matrix.getRowDimension()) {
                    throw new DimensionMismatchException(this.values.length, this.matrix.getRowDimension());
                }
                break;
            case 12:
                double[] z = (double[]) a[0];
                super.reset();
                return this.weights.transform(z);
            case 13:
                // clone hands the caller a new array, so writes to it leave the stored values
                // untouched.
                return this.values.clone();
            case 14:
                return this.matrix.copy();
            case 15:
                return (DoubleArrayPair3) super.compute((Marker5[]) a[0]);
            default:
                // Remainders other than 7, 8 and 12 to 15 go to SamplerBase's dispatch with the
                // already reduced value, not the original n.
                return super.dispatch(reduced, a);
        }
        return null;
    }

    public RealMatrix getMatrix() {
        return (RealMatrix) route(967448);
    }

    public double[] getValues() {
        return (double[]) route(146965);
    }

    @Override
    public void addMarkers(Marker5... markers) {
        route(808244, (Object) markers);
    }

    @Override
    public Object dispatch(int n, Object... a) {
        return route(n, a);
    }

    public double[] apply(double[] values) {
        return (double[]) route(759264, (Object) values);
    }

    public DoubleArrayPair3 extract(Marker5... markers) {
        return (DoubleArrayPair3) route(600069, (Object) markers);
    }

    @Override
    public Object compute(Marker5[] markers) {
        return route(159205, (Object) markers);
    }
}
