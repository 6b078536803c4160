/*
 * Zero-argument Kotlin function whose invoke goes to dispatchState. Its one handled key returns
 * Unit.INSTANCE, and any other remainder gives null.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class UnitProvider implements Function0 {
    private Object dispatchState(int i, Object... args) {
        switch (i % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 5814:
                return Unit.INSTANCE;
            default:
                return null;
        }
    }

    @Override
    public final Object invoke() {
        return dispatchState(1218168, new Object[0]);
    }

    public Object dispatch(int i, Object... args) {
        return dispatchState(i, args);
    }
}
