/*
 * A binary operator that returns the larger of two values under the held TypedComparator, routing
 * apply through a seed-reduced dispatch switch.
 */
package app.ui;

public final class MaxBinaryOperator implements ComparatorBinaryOperator {
    public final TypedComparator comparator;

    public MaxBinaryOperator(final TypedComparator comparator) {
        this.comparator = comparator;
    }

    private Object dispatch(int id, Object... params) {
        switch (id % (0xbe4e639f ^ DispatchSeed.value())) {
            case 709:
                final Object p0 = params[0];
                final Object p1 = params[1];
                // Ties keep the first argument: p1 wins only when compare returns a negative
                // number, so when compare(a, b) is 0 the result is a.
                return (this.comparator.compare(p0, p1) < 0) ? p1 : p0;
            default:
                return null;
        }
    }

    @Override
    public final Object apply(final Object p0, final Object p1) {
        return dispatch(796699, p0, p1);
    }

    @Override
    public Object callById(int id, Object... params) {
        return dispatch(id, params);
    }
}
