/*
 * A zero-argument function that returns Unit.INSTANCE through dispatch when the reduced code is
 * 5814, and null for any other code.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class UnitSupplier39 implements Function0 {
    @Override
    public final Object invoke() {
        return dispatch(1107954);
    }

    private Object dispatch(int method, Object... args) {
        switch (method % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 5814:
                return Unit.INSTANCE;
            default:
                return null;
        }
    }

    public Object dispatchEntry(int method, Object... args) { return dispatch(method, args); }
}
