/*
 * A zero-argument Kotlin function whose invoke returns Unit.INSTANCE when its code reaches the
 * invoke case. If no case matches, the result is null.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class UnitSupplier8 implements Function0 {

    private Object handle(int msgType, Object... msgParams) {
        Object defaultReturnValue = null;

        switch (msgType % (0xBE4E639F^RandomSource.nextInt3())) {
            // invoke
            case 5814:
                return Unit.INSTANCE;
        }

        return defaultReturnValue;
    }

    @Override
    public final Object invoke() {
        return handle(201750);
    }

    public Object dispatch(int msgType, Object... msgParams) {
        return handle(msgType, msgParams);
    }
}
