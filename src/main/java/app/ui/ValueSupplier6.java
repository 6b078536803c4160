/*
 * No-argument Kotlin function whose invoke sends a fixed selector to supply; one case returns
 * NoOpDefaults.noOpB() and every other returns null.
 */
package app.ui;

import kotlin.jvm.functions.Function0;

public final class ValueSupplier6 implements Function0 {
    private Object supply(int i, Object... args) {
        // The branch is chosen by the selector's remainder after dividing by the constant XORed
        // with RandomSource.nextInt3().
        int nextInt3 = i % (0xbe4e639f ^ RandomSource.nextInt3());
        Object invoke = null;
        switch (nextInt3) {
            case 5814:
                return NoOpDefaults.noOpB();
            default:
                return invoke;
        }
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return supply(201750, new Object[0]);
    }

    public Object dispatchCall(int i, Object... args) {
        return supply(i, args);
    }
}
