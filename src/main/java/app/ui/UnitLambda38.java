/*
 * Zero-argument function that returns Unit.INSTANCE when the reduced selector matches its case,
 * and null otherwise; it reads no arguments and holds no state.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class UnitLambda38 implements Function0 {
    private Object returnUnit(int seed, Object... args) {
        switch (seed % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 5814:
                return Unit.INSTANCE;
            default:
                return null;
        }
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // The empty array stands for the absence of arguments; only the selector affects the
        // result.
        return returnUnit(899772, new Object[0]);
    }

    public Object dispatch(int handle, Object... flags) {
        return returnUnit(handle, flags);
    }
}
