package app.ui;

import kotlin.jvm.functions.Function0;

public final class FalseSupplier implements Function0 {
    public FalseSupplier() {
    }

    // Only the key that lands on the case below does any work; others yield null.
    private Object route(int key, Object... args) {
        switch (key % (0xbe4e639f ^ DispatchMask.value())) {
            case 5814:
                // Boolean.valueOf(false) returns the shared Boolean.FALSE instance, not a new
                // object.
                return Boolean.valueOf(false);
            default:
                return null;
        }
    }

    @Override
    public final Object invoke() {
        // This key must keep landing on case 5814, or invoke returns null.
        return route(287472);
    }

    public Object dispatch(int key, Object... args) {
        return route(key, args);
    }
}
