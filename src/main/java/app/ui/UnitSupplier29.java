package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * No-argument function whose invoke routes through handle. The only case there returns
 * Unit.INSTANCE, and any other code reduction returns null.
 */
public final class UnitSupplier29 implements Function0 {
    // Routes each operation by its code.
    private Object handle(int code, Object... args) {
        switch (code % (0xbe4e639f ^ Opcodes2.value())) {
            case 5814:
                return Unit.INSTANCE;
            default:
                return null;
        }
    }

    @Override
    public final Object invoke() {
        return handle(765066);
    }

    public Object dispatch(int code, Object... args) {
        return handle(code, args);
    }
}
