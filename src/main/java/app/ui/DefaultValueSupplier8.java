/*
 * Zero-argument Kotlin function that returns BtoCardScreenLambda3.getUnitB() each time it is
 * invoked, by way of handle.
 */
package app.ui;

import kotlin.jvm.functions.Function0;

public final class DefaultValueSupplier8 implements Function0 {
    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return handle(103782, new Object[0]);
    }

    public Object dispatch(int i, Object... objArr) {
        return handle(i, objArr);
    }

    private Object handle(int i, Object... objArr) {
        // Any code whose remainder matches no case yields null instead.
        switch (i % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 5814:
                return BtoCardScreenLambda3.getUnitB();
            default:
                return null;
        }
    }
}
