/*
 * No-argument Kotlin function routed through handle, whose single matching branch returns
 * Unit.INSTANCE while any other remainder yields null.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class UnitSupplier45 implements Function0 {
    private Object handle(int opcode, Object... args) {
        switch (opcode % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 5814:
                return Unit.INSTANCE;
            default:
                return null;
        }
    }

    @Override
    public final Object invoke() {
        // invoke passes no arguments, and the branch reads none.
        return handle(238488);
    }

    public Object dispatch(int i, Object... o) {
        return handle(i, o);
    }
}
