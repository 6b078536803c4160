/*
 * Zero-argument function whose invoke sends a fixed code into a switch; the matching branch
 * returns Unit.INSTANCE and any other reduced code yields null.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class EmptyAction11 implements Function0 {
    @Override
    public final Object invoke() {
        return dispatchInternal(985494, new Object[0]);
    }

    public Object dispatch(int code, Object... arguments) {
        return dispatchInternal(code, arguments);
    }

    private Object dispatchInternal(int code, Object... arguments) {
        // Routes an operation code to its implementation
        switch (code % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 5814:
                return Unit.INSTANCE;
            default:
                return null;
        }
    }
}
