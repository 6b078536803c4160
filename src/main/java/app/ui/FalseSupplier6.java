/*
 * Zero-argument function whose invoke yields Boolean false when its id resolves to case 5814, and
 * null for any other remainder.
 */
package app.ui;

import kotlin.jvm.functions.Function0;

public final class FalseSupplier6 implements Function0 {

    private Object handle(int id, Object... args) {
        switch (id % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 5814:
                return false;
            default:
                return null;
        }
    }

    @Override
    public final Object invoke() {
        return handle(103782);
    }

    public Object dispatch(int id, Object... args) {
        return handle(id, args);
    }
}
