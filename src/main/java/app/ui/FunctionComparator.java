/*
 * Adapts a Kotlin Function2 to java.util.Comparator. compare sends both operands through dispatch,
 * whose matching case passes them with the stored function to ComparisonHelper.compare and unboxes
 * the result as an int.
 */
package app.ui;

import java.util.Comparator;

import kotlin.jvm.functions.Function2;

public final class FunctionComparator implements Comparator {
    /**
     * Set once in the constructor and passed unchanged, with the two operands, on every
     * comparison.
     */
    public final Function2 function;

    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        return (Integer) dispatch(1103314, obj, obj2);
    }

    public FunctionComparator(Function2 function2) {
        this.function = function2;
    }

    private Object dispatch(int i2, Object... objArr) {
        switch (i2 % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 1174:
                return ComparisonHelper.compare(this.function, objArr[0], objArr[1]);
            default:
                return null;
        }
    }

    public Object dispatchCall(int i2, Object... objArr) {
        return dispatch(i2, objArr);
    }
}
