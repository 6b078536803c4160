/*
 * One-argument Kotlin function whose handled case casts its argument to Integer and returns the
 * int value, boxed again as an Object; other indexes give null.
 */
package app.ui;

import kotlin.jvm.functions.Function1;

public final class IntUnboxFunction implements Function1 {
    private Object dispatch(int i, Object... os) {
        switch (i % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 5815:
                return ((Integer) os[0]).intValue();
            default:
                return null;
        }
    }

    @Override
    public final Object invoke(Object obj) {
        return dispatch(1009987, obj);
    }

    public Object invokeByIndex(int i, Object... os) {
        return dispatch(i, os);
    }
}
