/*
 * Kotlin no-argument function whose invoke() routes a fixed code through dispatch; the matching
 * branch returns the value of BtoCardScreenLambda4.previewBtoCard(), and any other remainder
 * yields null.
 */
package app.ui;

import kotlin.jvm.functions.Function0;

public final class ValueSupplier12 implements Function0 {
    public Object invoke(int op, Object... args) {
        return dispatch(op, args);
    }

    private Object dispatch(int op, Object... args) {
        switch (op % (0xBE4E639F ^ RandomSource.nextInt3())) {
            case 5814:
                // invoke
                return BtoCardScreenLambda4.previewBtoCard();
            default:
                return null;
        }
    }

    @Override
    public final Object invoke() {
        return dispatch(691590);
    }
}
