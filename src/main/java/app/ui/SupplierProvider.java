/*
 * A Kotlin zero-argument function whose invoke sends a fixed code through handle. handle returns
 * ComposableUnitContentAlt.create() when the reduced code matches its case and null for any other
 * code.
 */
package app.ui;

import kotlin.jvm.functions.Function0;

public final class SupplierProvider implements Function0 {
    public SupplierProvider() {
    }

    @Override
    public final Object invoke() {
        return handle(360948);
    }

    public Object dispatch(int status, Object... args) {
        return handle(status, args);
    }

    private Object handle(int code, Object... args) {
        // Call codes are reduced to their case label modulo a runtime key.
        switch (code % (0xbe4e639f ^ DefaultLocatorCallback.dispatchKey())) {
            case 5814: {
                return ComposableUnitContentAlt.create();
            }
        }
        return null;
    }
}
