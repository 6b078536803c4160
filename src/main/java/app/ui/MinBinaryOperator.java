/*
 * Returns the smaller of two values as ordered by the held comparator.
 */
package app.ui;

public final class MinBinaryOperator implements ComparatorBinaryOperator {
    private Object dispatchInternal(int i, Object... objs) {
        Object obj;
        // The branch is chosen from the key modulo a value supplied at runtime.
        switch (i % (0xBE4E639F ^ RandomSource.nextInt3())) {
            case 709: {
                Object obj2 = objs[0];
                Object obj3 = objs[1];

                // The second value is chosen only when the first compares strictly greater. On a
                // tie, such as comparing 5 with 5, the first argument is returned.
                if (this.comparator.compare(obj2, obj3) > 0) {
                    obj = obj3;
                } else {
                    obj = obj2;
                }
                return obj;

            }
            default: {
                return null;
            }
        }
    }

    @Override
    public Object dispatch(int i, Object... objs) {
        return dispatchInternal(i, objs);
    }

    public final TypedComparator comparator;

    @Override
    public final Object apply(Object obj, Object obj2) {
        return dispatchInternal(1176325, obj, obj2);
    }

    public MinBinaryOperator(TypedComparator comparator) {
        this.comparator = comparator;
    }
}
