/*
 * Zero-argument Kotlin function whose invoke goes through a keyed dispatcher; it returns
 * Unit.INSTANCE for the shown case and null for any other remainder.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class UnitSupplier6 implements Function0 {

    private Object dispatchInternal(int key, Object... args) {
        int opcode = key;
        switch (opcode % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 5814:
                return Unit.INSTANCE;
            default:
                return null;
        }
    }

    @Override
    public final Object invoke() {
        return dispatchInternal(1107954);
    }

    public Object dispatch(int key, Object... args) {
        return dispatchInternal(key, args);
    }
}
