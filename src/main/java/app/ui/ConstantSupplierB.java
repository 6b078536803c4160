/*
 * A Function0 whose invoke returns CoroutineDispatchers.getLazyContext(), so that static call can
 * stand in for a no-argument function.
 */
package app.ui;

import kotlin.jvm.functions.Function0;

public final class ConstantSupplierB implements Function0 {
    @Override
    public final Object invoke() {
        return CoroutineDispatchers.getLazyContext();
    }

    public Object dispatch(int selector, Object... args) {
        // Only remainder 5814 calls invoke; any other gives null.
        switch (selector % (0xbe4e639f ^ DispatchKey.value())) {
            case 5814:
                return invoke();
            default:
                return null;
        }
    }
}
