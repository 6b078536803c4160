/*
 * A Function0 whose invoke sends a fixed id through dispatchInternal, which returns Unit.INSTANCE
 * on its matching remainder and null otherwise.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class UnitSupplier20 implements Function0 {

    private Object dispatchInternal(int id, Object... args) {
        switch (id % (0xbe4e639f ^ DispatchKey.get())) {
            case 5814:
                return Unit.INSTANCE;
            default:
                return null;
        }
    }

    @Override
    public final Object invoke() {
        // The divisor depends on DispatchKey.get(), so whether invoke yields Unit.INSTANCE or null
        // is decided at run time.
        return dispatchInternal(360948);
    }

    public Object dispatch(int id, Object... args) {
        return dispatchInternal(id, args);
    }
}
