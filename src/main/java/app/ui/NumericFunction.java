/*
 * Deprecated contract that evaluates a numbered FunctionBase over x, y and yPrime arrays and
 * returns a DoubleArrayPair.
 */
package app.ui;

@Deprecated
public interface NumericFunction<FUNC extends FunctionBase> extends PairSupplier3<DoubleArrayPair> {
    @Deprecated
    DoubleArrayPair compute(int functionId, FUNC function, double[] x, double[] y, double[] yPrime);

    @Override
    Object dispatch(int index, Object... args);
}
