/*
 * Kotlin no-argument function whose invoke() routes a fixed code through dispatch; the matching
 * branch returns Unit.INSTANCE, and any other remainder yields null.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class UnitAction45 implements Function0 {
    private Object dispatch(int op, Object... args) {
        switch (op % (0xBE4E639F ^ RandomSource.nextInt3())) {
            case 5814:
                // invoke
                return Unit.INSTANCE;
            default:
                return null;
        }
    }

    public Object invoke(int op, Object... args) {
        return dispatch(op, args);
    }

    @Override
    public final Object invoke() {
        return dispatch(1169184);
    }
}
