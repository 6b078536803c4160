/*
 * Exposes a TypedComparator as a raw java.util.Comparator. compare passes both arguments under a
 * fixed key to handle, which returns the result of FunctionUtils.compare.
 */
package app.ui;

import java.util.Comparator;

public final class ComparatorAdapter7 implements Comparator {
    public final TypedComparator comparator;

    public ComparatorAdapter7(TypedComparator typedComparator) {
        this.comparator = typedComparator;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        // The boxed result is unboxed here, so a null from the default branch would throw
        // NullPointerException.
        return ((Integer) handle(491014, obj, obj2)).intValue();
    }

    public Object dispatch(int i, Object... objArr) {
        return handle(i, objArr);
    }

    // The call key is reduced by the runtime key to select the case.
    private Object handle(int i, Object... objArr) {
        switch (i % (0xbe4e639f ^ RandomValue.nextInt3())) {
            case 1174:
                return FunctionUtils.compare(this.comparator, objArr[0], objArr[1]);
            default:
                return null;
        }
    }
}
