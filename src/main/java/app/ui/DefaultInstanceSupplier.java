/*
 * Zero-argument function that creates a new sheet instance by a static factory call each time it
 * is invoked.
 */
package app.ui;

import kotlin.jvm.functions.Function0;

public final class DefaultInstanceSupplier implements Function0 {
    public DefaultInstanceSupplier() {
    }

    private Object dispatch(int i, Object... args) {
        Object invoke = null;
        // The call id is reduced to the operation index
        switch (i % (0xbe4e639f ^ DispatchKey.seed())) {
            case 5814:
                invoke = BtoLogDoseSheetLambda.create();
                break;
        }
        // An index with no matching case yields null instead of an instance.
        return invoke;
    }

    @Override
    public final Object invoke() {
        return dispatch(483408);
    }

    public Object dispatchEntry(int i, Object... args) {
        return dispatch(i, args);
    }
}
