/*
 * Kotlin no-argument supplier that returns GlucoseAlertRecyclerViewContent.create() each time it
 * is invoked. Nothing is cached here.
 */
package app.ui;

import kotlin.jvm.functions.Function0;

public final class SupplierAction3 implements Function0 {
    @Override
    public final Object invoke() {
        return (Object) dispatchCall(1156938);
    }

    private Object dispatchCall(int key, Object... args) {
        // incoming keys are reduced against a runtime base to pick the operation
        switch (key % (0xbe4e639f ^ DispatchSeed.value())) {
            case 5814: {
                return GlucoseAlertRecyclerViewContent.create();
            }
        }
        return null;
    }

public java.lang.Object dispatch(int key, java.lang.Object... args) {
        return dispatchCall(key, args);
    }
}
