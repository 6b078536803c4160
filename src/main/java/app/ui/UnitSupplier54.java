/*
 * Function0 whose invoke runs an id switch that yields Kotlin's Unit.INSTANCE on its one matching
 * case and null otherwise. dispatchCall exposes the same switch for any id.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class UnitSupplier54 implements Function0 {

    private Object dispatch(int i, Object... args) {
        switch (i % (0xbe4e639f ^ DispatchKey.get())) {
            case 5814:
                return Unit.INSTANCE;
            default:
                return null;
        }
    }

    @Override
    public final Object invoke() {
        return dispatch(1218168, new Object[0]);
    }

    public Object dispatchCall(int i, Object... args) {
        return dispatch(i, args);
    }
}
