/*
 * A one-argument Kotlin function that returns its Integer argument unboxed and reboxed through
 * Integer.valueOf, so a null or non-Integer argument throws.
 */
package app.ui;

import kotlin.jvm.functions.Function1;

public final class IntUnboxer3 implements Function1 {
    private Object dispatchCase(int i, Object... objArr) {
        Integer num;
        // invoke passes 360949; only its remainder by a modulus from RandomSource.nextInt3()
        // matters, and only remainder 5815 reaches the conversion.
        switch (i % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 5815:
                num = Integer.valueOf(((Integer) objArr[0]).intValue());
                break;
            default:
                num = null;
                break;
        }
        return num;
    }

    public final Object invoke(Object obj) {
        return dispatchCase(360949, obj);
    }

    public Object dispatch(int i, Object... objArr) {
        return dispatchCase(i, objArr);
    }
}
