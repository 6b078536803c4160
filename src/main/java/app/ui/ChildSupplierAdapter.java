/*
 * Zero-argument Kotlin function whose invoke returns ComposableSingletons6.create() when the
 * selector reduced in invokeImpl hits its only case, and null for any other reduced value.
 */
package app.ui;

import kotlin.jvm.functions.Function0;

public final class ChildSupplierAdapter implements Function0 {
    @Override
    public final Object invoke() {
        return invokeImpl(1132446);
    }

    private Object invokeImpl(int t, Object... j) {
        switch (t % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 5814:
                return ComposableSingletons6.create();
        }
        return null;
    }

    public Object dispatch(int t, Object... j) {
        return invokeImpl(t, j);
    }
}
