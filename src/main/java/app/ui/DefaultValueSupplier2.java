/*
 * Supplies a value to Kotlin callers as a no-argument function: invoke sends a fixed selector to
 * dispatch, which returns PreviewContent8.create() in one case and null in every other.
 */
package app.ui;

import kotlin.jvm.functions.Function0;

public final class DefaultValueSupplier2 implements Function0 {
    private Object dispatch(int i, Object... args) {
        // The case taken is the selector's remainder after dividing by the constant XORed with
        // RandomSource.nextInt3(), so the branch depends on that call's result.
        int nextInt3 = i % (0xbe4e639f ^ RandomSource.nextInt3());
        Object invoke = null;
        switch (nextInt3) {
            case 5814:
                return PreviewContent8.create();
            default:
                return invoke;
        }
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return dispatch(348702, new Object[0]);
    }

    public Object dispatchCall(int i, Object... args) {
        return dispatch(i, args);
    }
}
