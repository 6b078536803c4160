/*
 * A Function0 whose invoke returns Destination.getCachedSerializer(), routed through
 * dispatchInvoke with a fixed code; it takes no arguments and holds no state.
 */
package app.ui;

import kotlin.jvm.functions.Function0;

public final class DefaultValueSupplier6 implements Function0 {
    private Object dispatchInvoke(int code, Object... args) {
        switch (code % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 5814:
                return Destination.getCachedSerializer();
            default:
                return null;
        }
    }

    @Override
    public final Object invoke() {
        return dispatchInvoke(409932);
    }

    public Object dispatch(int code, Object... args) {
        return dispatchInvoke(code, args);
    }
}
