/*
 * A no-argument Function0 whose invoke returns the result of the static
 * BtoCardScreenContent2.provide(), computed anew on each call and never cached. Keys outside its
 * one case give null.
 */
package app.ui;

import kotlin.jvm.functions.Function0;

public final class SupplierLambda implements Function0 {
    public SupplierLambda() {
    }

    private Object dispatchCore(int i, Object... objArr) {
        switch (i % (0xBE4E639F ^ RandomSource.nextInt3())) {
            case 5814:
                return BtoCardScreenContent2.provide();
            default:
                return null;
        }
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return dispatchCore(373194, new Object[0]);
    }

    public Object dispatch(int i, Object... objArr) {
        return dispatchCore(i, objArr);
    }
}
