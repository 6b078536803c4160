/*
 * Builds one double function from two others. apply runs both on the same input and merges the two
 * results with the combiner, passing through dispatch with a fixed id.
 */
package app.ui;

public final class CombinedDoubleFunction implements DoubleMapping {
    public final DoubleCombiner combiner;
    public final DoubleMapping first;
    public final DoubleMapping second;

    public CombinedDoubleFunction(DoubleCombiner combiner, DoubleMapping first, DoubleMapping second) {
        this.combiner = combiner;
        this.first = first;
        this.second = second;
    }

    // Routes each call by its id modulo the dispatch key.
    private Object dispatch(int id, Object... args) {
        switch (id % (0xbe4e639f ^ DispatchKey.mask())) {
            case 11090:
                double d = ((Double) args[0]).doubleValue();
                // first runs before second. For example, with first x+1, second x*2 and an adding
                // combiner, input 3 gives 4 + 6 = 10.
                return this.combiner.combine(this.first.apply(d), this.second.apply(d));
            default:
                return null;
        }
    }

    @Override
    public double apply(double d) {
        // The input is boxed into args and the result unboxed; a null result from dispatch would
        // throw NullPointerException here.
        return ((Double) dispatch(856064, d)).doubleValue();
    }

    @Override
    public Object invokeDispatch(int id, Object... args) {
        return dispatch(id, args);
    }
}
