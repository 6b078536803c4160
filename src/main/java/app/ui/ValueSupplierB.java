package app.ui;

import kotlin.jvm.functions.Function0;

public final class ValueSupplierB implements Function0 {
    public ValueSupplierB() {
    }

    // Only the key that lands on the case below does any work; others yield null.
    private Object route(int key, Object... args) {
        switch (key % (0xbe4e639f ^ DispatchMask.value())) {
            case 5814:
                return BtoCardScreenLambda2.noopResume();
            default:
                return null;
        }
    }

    @Override
    public final Object invoke() {
        // This key must keep landing on case 5814; otherwise invoke returns null instead of the
        // noopResume result.
        return route(275226);
    }

    public Object dispatch(int key, Object... args) {
        return route(key, args);
    }
}
