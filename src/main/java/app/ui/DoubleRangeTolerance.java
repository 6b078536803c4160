/*
 * Treats two NumericValue objects as equal when their doubles pass either an absolute-tolerance or
 * a relative-tolerance test from Precision2. The one-argument constructor uses the same bound for
 * both tests.
 */
package app.ui;

public class DoubleRangeTolerance implements PairEquality {
    /**
     * Holds the relative bound given as relativeError and is used only with equalsWithinRel.
     */
    public final double upper;
    /**
     * Holds the absolute bound given as absoluteError and is used only with equalsWithinAbs.
     */
    public final double lower;

    public DoubleRangeTolerance(double maxAbsoluteError) {
        this(maxAbsoluteError, maxAbsoluteError);
    }

    public DoubleRangeTolerance(double relativeError, double absoluteError) {
        this.upper = relativeError;
        this.lower = absoluteError;
    }

    @Override
    public boolean areEqual(int inputX, Object expected, Object actual) {
        return (boolean)handle(158247,inputX,expected,actual);
    }

    @Override
    public Object dispatch(int arg0, Object... args) {
        return handle(arg0, args);
    }

    private Object handle(int key, Object... args) {
        // selects the member by key
        switch (key % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 11295: { //with key as:158247
                int inputX = (int)args[0];
                Object param1Object = args[1];
                Object param1Object1 = args[2];
                // Both casts throw ClassCastException unless expected and actual are NumericValue.
                NumericValue expected = (NumericValue) param1Object;
                NumericValue actual = (NumericValue)param1Object1;
                double expectedDouble = expected.getValue();
                double actualDouble = actual.getValue();
                // The result is true if either test passes, so for any pair the looser of the two
                // bounds decides.
                return Precision2.equalsWithinAbs(expectedDouble, actualDouble, lower) || Precision2.equalsWithinRel(expectedDouble, actualDouble, upper);
            }
        }
        return null;
    }
}
