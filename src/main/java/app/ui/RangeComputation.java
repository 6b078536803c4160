/*
 * Wraps a DoubleFunction. value evaluates the function directly. compute evaluates it on an evenly
 * spaced grid that starts from a value derived from the structure's first entry and the bounds in
 * rangeSpec. It then passes the grid start and the samples to BoundedSampler.sample.
 */
package app.ui;

public class RangeComputation implements Transformer8 {
    public final BoundedSampler rangeSpec;
    public final DoubleFunction function;

    public RangeComputation(BoundedSampler rangeSpec, DoubleFunction function) {
        this.rangeSpec = rangeSpec;
        this.function = function;
    }

    private Object dispatch(int i, Object... args) {
        switch (i % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 10997:
                DerivativeStructure derivativeStructure = (DerivativeStructure) args[0];
                // A variable index at or above samples throws NumberRangeException.
                if (derivativeStructure.variable.index >= this.rangeSpec.samples) {
                    throw new NumberRangeException(
                            Integer.valueOf(derivativeStructure.variable.index),
                            Integer.valueOf(this.rangeSpec.samples),
                            false);
                }
                // The grid starts at the rounded, scaled first value minus margin.
                double round = MathUtils3.round(
                        MathUtils3.scale(derivativeStructure.values[0], this.rangeSpec.minimum),
                        this.rangeSpec.maximum) - this.rangeSpec.margin;
                double[] dArr = new double[this.rangeSpec.samples];
                // For example, samples 3, step 0.5 and start 1.0 evaluate the function at 1.0, 1.5
                // and 2.0.
                for (int i2 = 0; i2 < this.rangeSpec.samples; i2++) {
                    dArr[i2] = this.function.value((i2 * this.rangeSpec.step) + round);
                }
                return BoundedSampler.sample(this.rangeSpec, derivativeStructure, round, dArr);
            case 11090:
                return this.function.value(((Double) args[0]).doubleValue());
            default:
                return null;
        }
    }

    @Override
    public DerivativeStructure compute(DerivativeStructure derivativeStructure) {
        return (DerivativeStructure) dispatch(1076399, derivativeStructure);
    }

    @Override
    public double value(double x) {
        return ((Double) dispatch(611144, Double.valueOf(x))).doubleValue();
    }

    @Override
    public Object invoke(int i, Object... objArr) {
        return dispatch(i, objArr);
    }
}
