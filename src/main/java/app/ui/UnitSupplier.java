package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class UnitSupplier implements Function0 {
    public UnitSupplier() {
    }

    // Only the key that lands on the case below does any work; others yield null.
    private Object route(int key, Object... args) {
        switch (key % (0xbe4e639f ^ DispatchMask.value())) {
            case 5814:
                // Returns the Unit singleton, so every call yields the same instance.
                return Unit.INSTANCE;
            default:
                return null;
        }
    }

    @Override
    public final Object invoke() {
        // This key must keep landing on case 5814, or invoke returns null.
        return route(997740);
    }

    public Object dispatch(int key, Object... args) {
        return route(key, args);
    }
}
