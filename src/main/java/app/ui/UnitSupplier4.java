/*
 * A Function0 whose invoke returns Kotlin's Unit.INSTANCE when the reduced code is 5814 and null
 * otherwise. It holds no state, so any two instances behave the same.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class UnitSupplier4 implements Function0 {

    @Override
    public final Object invoke() {
        return dispatch(838542);
    }

    public Object dispatchOp(int op, Object... args) {
        return dispatch(op, args);
    }

    // Operation codes are reduced modulo a runtime key before dispatch.
    private Object dispatch(int op, Object... args) {
        switch (op % (0xbe4e639f ^ DispatchKey.value())) {
            case 5814:
                return Unit.INSTANCE;
            default:
                return null;
        }

    }

}
