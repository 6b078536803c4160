/*
 * Negates a boxed Integer and returns the result, acting as a Kotlin one-argument function.
 */
package app.ui;

import kotlin.jvm.functions.Function1;

public final class NegateIntFunction implements Function1 {

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object o) {
        // For example, 7 becomes -7. Integer.MIN_VALUE negates to itself through overflow, and a
        // null argument fails on unboxing.
        return -((Integer) o).intValue();
    }

    public Object dispatch(int i, Object... objArr) {
        switch (i % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 5815:
                return -((Integer) objArr[0]).intValue();
            default:
                return null;
        }
    }
}
