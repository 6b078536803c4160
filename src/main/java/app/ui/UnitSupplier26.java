/*
 * Zero-argument function that returns Unit.INSTANCE when its opcode reduces to 5814 and null for
 * any other opcode.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class UnitSupplier26 implements Function0 {
    private Object dispatchInternal(int opcode, Object... args) {
        switch (opcode % (0xbe4e639f ^ DispatchKey.value())) {
            case 5814:
                return Unit.INSTANCE;
            default:
                return null;
        }
    }

    @Override
    public final Object invoke() {
        return dispatchInternal(1034478);
    }

    /**
     * Forwards the caller's opcode; the args are never read.
     */
    public Object dispatch(int opcode, Object... args) {
        return dispatchInternal(opcode, args);
    }
}
