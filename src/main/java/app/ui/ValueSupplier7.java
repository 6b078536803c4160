/*
 * No-argument supplier whose invoke goes through dispatchPrivate. The matching case returns
 * ScreenContentLambda45.create(), and any other index from the RandomSource-dependent modulus
 * yields null.
 */
package app.ui;

import kotlin.jvm.functions.Function0;

public final class ValueSupplier7 implements Function0 {
    @Override
    public final Object invoke() {
        return dispatchPrivate(238488, new Object[0]);
    }

    private Object dispatchPrivate(int i, Object... objArr) {
        switch (i % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 5814:
                return ScreenContentLambda45.create();
            default:
                return null;
        }
    }

    public Object dispatch(int i, Object... objArr) {
        return dispatchPrivate(i, objArr);
    }
}
