/*
 * Kotlin no-argument function whose invoke sends a fixed code through its dispatcher and returns
 * Unit.INSTANCE when the reduced key is 0x16b6.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class UnitFunction13 implements
        Function0 {
    @Override
    public final Object invoke() {
        return dispatchLocal(140520);
    }

    // Selects the operation by the reduced operation code.
    private Object dispatchLocal(int opCode, Object... args1) {
        Object result = null;
        // Any other reduced key leaves result null, so invoke returns null instead of Unit.
        switch (opCode % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 0x16b6:
                result = Unit.INSTANCE;
                break;
        }

        return result;
    }

    public Object dispatch(int opCode, Object... args) {
        return dispatchLocal(opCode, args);
    }
}
