/*
 * Function0 that does nothing and returns Unit.INSTANCE.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class NoOpUnitFunction0 implements Function0 {
    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }

    // Routes an operation code to the matching member.
    public Object dispatch(int code, Object... args) {
        switch (code % (0xbe4e639f ^ DispatchKey.value())) {
            case 5814:
                // Returns Unit.INSTANCE directly instead of calling invoke, which gives the same
                // result.
                return Unit.INSTANCE;
            default:
                return null;
        }
    }
}
