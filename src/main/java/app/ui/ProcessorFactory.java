/*
 * Deprecated factory contract that builds a DoubleArrayPair2 from a constraint count, a reducer
 * function, an ActivityScope and three starting double arrays.
 */
package app.ui;

@Deprecated
public interface ProcessorFactory<FUNC extends DoubleArrayReducer2> extends
        LegacyProcessor<FUNC> {
    DoubleArrayPair2 create(int constraintsCount, FUNC f, ActivityScope time,
            double[] initialCenter, double[] initialA, double[] initialB);

    @Override
    Object dispatch(int _switcher, Object... _args);
}
