/*
 * Folds a double array into one double. Each element passes through function, and the result is
 * combined into a running value that starts at seed. reduce sends the array through
 * dispatchInternal under a fixed selector and unboxes the Double it returns.
 */
package app.ui;

public final class DoubleReduceOperator implements DoubleArrayReducer2 {
    public final DoubleCombiner combiner;
    public final double seed;
    public final DoubleFunction function;

    public DoubleReduceOperator(DoubleCombiner doubleCombiner, double d, DoubleFunction doubleFunction) {
        this.combiner = doubleCombiner;
        this.seed = d;
        this.function = doubleFunction;
    }

    private Object dispatchInternal(int n, Object ... objectArray) {
        switch (n % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 12020: {
                double[] dArray = (double[])objectArray[0];
                // An empty array returns the seed.
                double d = this.seed;
                int k = 0;
                while (k < dArray.length) {
                    // The element is always the right operand, so order matters for
                    // non-commutative combiners. For example, with seed 0, function x*2, addition
                    // and array {1,3}, the value goes 0+2=2, then 2+6=8.
                    d = this.combiner.combine(d, this.function.apply(dArray[k]));
                    k += 1;
                }
                return d;
            }
        }
        return null;
    }

    @Override
    public Object dispatch(int n, Object ... objectArray) {
        return this.dispatchInternal(n, objectArray);
    }

    @Override
    public double reduce(double[] dArray) {
        // If the remainder is not 12020, dispatchInternal returns null and this unboxing throws
        // NullPointerException.
        return ((Double)this.dispatchInternal(869240, dArray)).doubleValue();
    }
}
