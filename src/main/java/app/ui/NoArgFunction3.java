/*
 * Kotlin no-argument function whose invoke passes a fixed code to dispatch, where the matching
 * case returns whatever ValueSupplier.supply gives; any other code yields null.
 */
package app.ui;

import kotlin.jvm.functions.Function0;

public final class NoArgFunction3 implements Function0 {
    private Object dispatch(int i, Object... objArr) {
        switch (i % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 5814:
                return ValueSupplier.supply();
            default:
                return null;
        }
    }

    @Override
    public final Object invoke() {
        return dispatch(777312);
    }

    public Object call(int i, Object... objArr) {
        return dispatch(i, objArr);
    }
}
