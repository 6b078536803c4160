/*
 * Comparator for DoubleArrayPair2 entries by their Double value: ascending when mode is MINIMIZE,
 * descending otherwise, with null entries placed last. compare and compareEntries both forward to
 * dispatch, and the ordering logic sits in case 1.
 */
package app.ui;

import java.util.Comparator;

public class ValueComparator7 implements Comparator {
    public final ActivityScope mode;
    public final OptimizerRunner runner;

    public ValueComparator7(OptimizerRunner runner, ActivityScope mode) {
        this.runner = runner;
        this.mode = mode;
    }

    public Object dispatch(int i, Object... args) {
        DoubleArrayPair2 e1;
        switch (i % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 1: {
                e1 = (DoubleArrayPair2) args[0];
                DoubleArrayPair2 e2 = (DoubleArrayPair2) args[1];

                int ret;

                // null entries sort after non-null ones
                if (e1 == null) {
                    // Two nulls compare equal. With e1 null and e2 not, 1 puts e1 later.
                    ret = e2 == null ? 0 : 1;
                } else if (e2 == null) {
                    ret = -1;
                } else {
                    // getValue must return a Double; any other type fails this cast.
                    double v1 = (Double) e1.getValue();
                    double v2 = (Double) e2.getValue();

                    // The descending branch swaps the arguments, so values 2.0 and 5.0 give -1
                    // under MINIMIZE and 1 otherwise. Double.compare also places NaN above every
                    // other value.
                    ret = (mode == ActivityScope.MINIMIZE) ? Double.compare(v1, v2) : Double.compare(v2, v1);
                }

                return ret;
            }
            case 1174: {
                e1 = (DoubleArrayPair2) args[0];
                DoubleArrayPair2 e2 = (DoubleArrayPair2) args[1];

                return compareEntries(e1, e2);
            }

            default:
                return null;
        }
    }

    @Override
    public int compare(Object e1, Object e2) {
        // If the id reaches no case, unboxing the null result throws NullPointerException.
        return (Integer) this.dispatch(380800, e1, e2);
    }

    public int compareEntries(DoubleArrayPair2 e1, DoubleArrayPair2 e2) {
        return (Integer) this.dispatch(48985, e1, e2);
    }

}
