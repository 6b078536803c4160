/*
 * Wraps a TypedComparator as a java.util.Comparator. compare boxes both values into dispatch,
 * whose branch calls FunctionUtils.compare with the delegate; unmatched codes give null.
 */
package app.ui;

import java.util.Comparator;

public final class DelegatingComparator implements Comparator {
    public final TypedComparator delegate;

    public DelegatingComparator(TypedComparator delegate) {
        this.delegate = delegate;
    }

    public Object dispatch(int code, Object... args) {
        return compareDispatch(code, args);
    }

    private Object compareDispatch(int code, Object... args) {
        switch (code % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 1174:
                Object arg1 = args[0];
                Object arg2 = args[1];
                return FunctionUtils.compare(this.delegate, arg1, arg2);
            default:
                return null;
        }
    }

    @Override
    public int compare(Object value1, Object value2) {
        // The result is unboxed, so the chosen branch must return an Integer.
        return ((Integer) dispatch(442030, value1, value2)).intValue();
    }
}
