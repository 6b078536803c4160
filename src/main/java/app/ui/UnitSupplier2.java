/*
 * A Function0 whose invoke always returns Unit.INSTANCE, for use where a no-argument function is
 * needed.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class UnitSupplier2 implements Function0 {
    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }

    public Object dispatch(int selector, Object... args) {
        // Only remainder 5814 calls invoke; any other gives null.
        switch (selector % (0xbe4e639f ^ DispatchKey.value())) {
            case 5814:
                return invoke();
            default:
                return null;
        }
    }
}
