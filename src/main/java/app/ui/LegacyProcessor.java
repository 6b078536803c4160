/*
 * Deprecated PairSupplier3 that reduces a double array at an index, with a given function, into a
 * DoubleArrayPair2.
 */
package app.ui;

@Deprecated
public interface LegacyProcessor<FUNC extends DoubleArrayReducer2> extends PairSupplier3<DoubleArrayPair2> {
    @Override
    Object dispatch(int methodId, Object... args);

    @Deprecated
    DoubleArrayPair2 reduce(int index, FUNC func, ActivityScope activityScope, double[] values);
}
