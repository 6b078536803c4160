/*
 * A no-argument function whose dispatch returns Unit.INSTANCE for its matching case and null
 * otherwise.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class UnitSupplier33 implements Function0 {
    private Object dispatch(int dispatchKey, Object... args) {
        switch (dispatchKey % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 5814:
                return Unit.INSTANCE;
            default:
                return null;
        }
    }

    @Override
    public final Object invoke() {
        // The key is fixed, but the divisor comes from RandomSource at call time.
        return dispatch(1132446);
    }

    public Object dispatchEntry(int opcode, Object... args) {
        return dispatch(opcode, args);
    }
}
